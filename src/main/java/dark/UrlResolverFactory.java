package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Supplies the module's OrderHistoryApi. Each get() reads a fresh AppContext and repeats
 * provideOrderHistoryApi, with nothing cached here.
 */
public final class UrlResolverFactory implements cpA {
   private final NetworkUrlModule module;
   private final cwK<AppContext> contextProvider;

   @Override
   public Object get() {
      return this.resolveUrlResolver();
   }

   public UrlResolverFactory(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      this.module = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public OrderHistoryApi resolveUrlResolver() {
      return provideUrlResolver(this.module, this.contextProvider.get());
   }

   /**
    * Equivalent to new. The provider itself is stored, so resolution of the context waits until
    * get().
    */
   public static UrlResolverFactory createUrlResolver(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      return new UrlResolverFactory(NetworkUrlModule, contextProvider);
   }

   public static OrderHistoryApi provideUrlResolver(NetworkUrlModule NetworkUrlModule, AppContext AppContext) {
      return cpF.Ι(NetworkUrlModule.provideOrderHistoryApi(AppContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}
