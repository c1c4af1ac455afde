package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Supplies the module's AddressApi. Every get() calls contextProvider.get() and provideAddressApi
 * again; this class holds no instance between calls.
 */
public final class ConnectionPoolFactory implements cpA {
   private final NetworkUrlModule networkModule;
   private final cwK<AppContext> contextProvider;

   @Override
   public Object get() {
      return this.resolveConnectionPool();
   }

   public ConnectionPoolFactory(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      this.networkModule = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public AddressApi resolveConnectionPool() {
      return provideConnectionPool(this.networkModule, this.contextProvider.get());
   }

   /**
    * Same as the constructor. Only the provider is stored, so the AppContext is read lazily at
    * get().
    */
   public static ConnectionPoolFactory createConnectionPool(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      return new ConnectionPoolFactory(NetworkUrlModule, contextProvider);
   }

   public static AddressApi provideConnectionPool(NetworkUrlModule NetworkUrlModule, AppContext AppContext) {
      return cpF.Ι(NetworkUrlModule.provideAddressApi(AppContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}
