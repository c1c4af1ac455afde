package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Returns the module's SinbinApi2 rather than an interceptor. Each get() reads a fresh AppContext
 * and repeats the module call; nothing is cached here.
 */
public final class LoggingInterceptorFactory2 implements cpA {
   private final NetworkUrlModule module;
   private final cwK<AppContext> contextProvider;

   @Override
   public Object get() {
      return this.resolveLoggingInterceptor();
   }

   public LoggingInterceptorFactory2(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      this.module = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public SinbinApi2 resolveLoggingInterceptor() {
      return provideLoggingInterceptor(this.module, this.contextProvider.get());
   }

   /**
    * Equivalent to the constructor. Storing the provider defers reading the AppContext until get()
    * runs.
    */
   public static LoggingInterceptorFactory2 createLoggingInterceptor(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      return new LoggingInterceptorFactory2(NetworkUrlModule, contextProvider);
   }

   public static SinbinApi2 provideLoggingInterceptor(NetworkUrlModule NetworkUrlModule, AppContext AppContext) {
      return cpF.Ι(NetworkUrlModule.provideSinbinApi2(AppContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}
