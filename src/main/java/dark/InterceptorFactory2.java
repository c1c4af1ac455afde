package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Returns the module's DriverApi3. Each get() asks contextProvider for a context and calls
 * provideDriverApi3 again, with no caching in this class.
 */
public final class InterceptorFactory2 implements cpA {
   private final NetworkUrlModule module;
   private final cwK<AppContext> contextProvider;

   @Override
   public Object get() {
      return this.resolveInterceptor();
   }

   public InterceptorFactory2(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      this.module = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public DriverApi3 resolveInterceptor() {
      return provideInterceptor(this.module, this.contextProvider.get());
   }

   /**
    * Same as the constructor. The provider is kept, not its value, so the context is resolved at
    * get().
    */
   public static InterceptorFactory2 createInterceptor(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      return new InterceptorFactory2(NetworkUrlModule, contextProvider);
   }

   public static DriverApi3 provideInterceptor(NetworkUrlModule NetworkUrlModule, AppContext AppContext) {
      return cpF.Ι(NetworkUrlModule.provideDriverApi3(AppContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}
