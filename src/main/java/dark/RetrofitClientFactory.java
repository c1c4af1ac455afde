/*
 * Dagger factory for the CashTierApi built by NetworkUrlModule.provideCashTierApi. get() delegates
 * to resolveRetrofitClient, which pulls a Retrofit from the provider on that call and passes it
 * with the module to provideRetrofitClient.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitClientFactory implements Factory {
   private final NetworkUrlModule networkModule;
   private final Provider<Retrofit> contextProvider;

   @Override
   public Object get() {
      return this.resolveRetrofitClient();
   }

   public RetrofitClientFactory(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      this.networkModule = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public CashTierApi resolveRetrofitClient() {
      return provideRetrofitClient(this.networkModule, this.contextProvider.get());
   }

   /**
    * Stores the arguments; nothing is resolved until get().
    */
   public static RetrofitClientFactory createRetrofitClient(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      return new RetrofitClientFactory(NetworkUrlModule, contextProvider);
   }

   /**
    * If the module returns null, checkNotNull throws NullPointerException with this message.
    */
   public static CashTierApi provideRetrofitClient(NetworkUrlModule NetworkUrlModule, Retrofit Retrofit) {
      return Preconditions.checkNotNull(NetworkUrlModule.provideCashTierApi(Retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}
