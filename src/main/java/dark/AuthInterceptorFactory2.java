package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Returns the module's DriverTaxiApi. Every get() fetches the AppContext from the provider and
 * calls provideDriverTaxiApi again, keeping no instance.
 */
public final class AuthInterceptorFactory2 implements cpA {
   private final NetworkUrlModule module;
   private final cwK<AppContext> contextProvider;

   @Override
   public Object get() {
      return this.resolveAuthInterceptor();
   }

   public AuthInterceptorFactory2(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      this.module = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public DriverTaxiApi resolveAuthInterceptor() {
      return provideAuthInterceptor(this.module, this.contextProvider.get());
   }

   /**
    * Same as new. Only the provider is kept, so no context is read until get().
    */
   public static AuthInterceptorFactory2 createAuthInterceptor(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      return new AuthInterceptorFactory2(NetworkUrlModule, contextProvider);
   }

   public static DriverTaxiApi provideAuthInterceptor(NetworkUrlModule NetworkUrlModule, AppContext AppContext) {
      return cpF.Ι(NetworkUrlModule.provideDriverTaxiApi(AppContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}
