package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Returns the module's WalletApi2. Each get() asks for a fresh AppContext and calls
 * provideWalletApi2 again; nothing is stored.
 */
public final class GsonFactory implements cpA {
   private final NetworkUrlModule module;
   private final cwK<AppContext> contextProvider;

   @Override
   public Object get() {
      return this.resolveGson();
   }

   public GsonFactory(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      this.module = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public WalletApi2 resolveGson() {
      return provideGson(this.module, this.contextProvider.get());
   }

   /**
    * Equivalent to the constructor. The context is read only when get() runs.
    */
   public static GsonFactory createGson(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      return new GsonFactory(NetworkUrlModule, contextProvider);
   }

   public static WalletApi2 provideGson(NetworkUrlModule NetworkUrlModule, AppContext AppContext) {
      return cpF.Ι(NetworkUrlModule.provideWalletApi2(AppContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}
