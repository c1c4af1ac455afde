package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Returns the module's OrderDetailsApi. Every get() fetches the AppContext and repeats
 * provideOrderDetailsApi; no result is cached here.
 */
public final class DispatcherFactory2 implements cpA {
   private final NetworkUrlModule module;
   private final cwK<AppContext> contextProvider;

   @Override
   public Object get() {
      return this.resolveDispatcher();
   }

   public DispatcherFactory2(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      this.module = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public OrderDetailsApi resolveDispatcher() {
      return provideDispatcher(this.module, this.contextProvider.get());
   }

   /**
    * Same as the constructor. Keeping the provider defers reading the context until get() is
    * called.
    */
   public static DispatcherFactory2 createDispatcher(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      return new DispatcherFactory2(NetworkUrlModule, contextProvider);
   }

   public static OrderDetailsApi provideDispatcher(NetworkUrlModule NetworkUrlModule, AppContext AppContext) {
      return cpF.Ι(NetworkUrlModule.provideOrderDetailsApi(AppContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}
