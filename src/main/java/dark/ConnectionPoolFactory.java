/*
 * Dagger factory producing the AddressApi built by NetworkUrlModule.provideAddressApi. get()
 * routes through resolveConnectionPool, which pulls a Retrofit from the provider per call, and
 * then through the static provideConnectionPool, which returns the module's result after a null
 * check.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ConnectionPoolFactory implements Factory {
   private final NetworkUrlModule networkModule;
   private final Provider<Retrofit> contextProvider;

   @Override
   public Object get() {
      return this.resolveConnectionPool();
   }

   public ConnectionPoolFactory(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      this.networkModule = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public AddressApi resolveConnectionPool() {
      return provideConnectionPool(this.networkModule, this.contextProvider.get());
   }

   /**
    * Static creation helper that does no work beyond the constructor.
    */
   public static ConnectionPoolFactory createConnectionPool(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      return new ConnectionPoolFactory(NetworkUrlModule, contextProvider);
   }

   /**
    * A null AddressApi is never returned: checkNotNull throws NullPointerException with this
    * message.
    */
   public static AddressApi provideConnectionPool(NetworkUrlModule NetworkUrlModule, Retrofit Retrofit) {
      return Preconditions.checkNotNull(NetworkUrlModule.provideAddressApi(Retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}
