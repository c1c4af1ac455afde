/*
 * Dagger factory producing the TierApi from NetworkUrlModule.provideTierApi. The chain runs get(),
 * resolveRetryPolicy, then provideRetryPolicy, reading the Retrofit provider once per resolution
 * and null-checking the module's result.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetryPolicyFactory implements Factory {
   private final NetworkUrlModule module;
   private final Provider<Retrofit> contextProvider;

   @Override
   public Object get() {
      return this.resolveRetryPolicy();
   }

   public RetryPolicyFactory(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      this.module = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   /**
    * Typed as TierApi so callers need no cast.
    */
   public TierApi resolveRetryPolicy() {
      return provideRetryPolicy(this.module, this.contextProvider.get());
   }

   public static RetryPolicyFactory createRetryPolicy(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      return new RetryPolicyFactory(NetworkUrlModule, contextProvider);
   }

   /**
    * Throws NullPointerException via checkNotNull when the module yields no TierApi.
    */
   public static TierApi provideRetryPolicy(NetworkUrlModule NetworkUrlModule, Retrofit Retrofit) {
      return Preconditions.checkNotNull(NetworkUrlModule.provideTierApi(Retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}
