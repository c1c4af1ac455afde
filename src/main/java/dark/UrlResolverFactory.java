/*
 * Dagger factory for the OrderHistoryApi from NetworkUrlModule.provideOrderHistoryApi.
 * resolveUrlResolver fetches a Retrofit from the provider per call and passes it with the module
 * to the static provideUrlResolver, which null-checks what the module returns.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UrlResolverFactory implements Factory {
   private final NetworkUrlModule module;
   private final Provider<Retrofit> contextProvider;

   @Override
   public Object get() {
      return this.resolveUrlResolver();
   }

   public UrlResolverFactory(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      this.module = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public OrderHistoryApi resolveUrlResolver() {
      return provideUrlResolver(this.module, this.contextProvider.get());
   }

   /**
    * Builds the factory only; the provider is not called yet.
    */
   public static UrlResolverFactory createUrlResolver(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      return new UrlResolverFactory(NetworkUrlModule, contextProvider);
   }

   /**
    * checkNotNull throws NullPointerException when the module returns null.
    */
   public static OrderHistoryApi provideUrlResolver(NetworkUrlModule NetworkUrlModule, Retrofit Retrofit) {
      return Preconditions.checkNotNull(NetworkUrlModule.provideOrderHistoryApi(Retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}
