package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Returns the module's FeedbackService. Every get() reads the AppContext and calls
 * provideFeedbackService anew, and no instance is cached here.
 */
public final class ErrorHandlerFactory implements cpA {
   private final NetworkUrlModule module;
   private final cwK<AppContext> contextProvider;

   @Override
   public Object get() {
      return this.resolveErrorHandler();
   }

   public ErrorHandlerFactory(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      this.module = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   public FeedbackService resolveErrorHandler() {
      return provideErrorHandler(this.module, this.contextProvider.get());
   }

   /**
    * Same as the constructor. Keeping the provider defers reading the AppContext until get().
    */
   public static ErrorHandlerFactory createErrorHandler(NetworkUrlModule NetworkUrlModule, cwK<AppContext> contextProvider) {
      return new ErrorHandlerFactory(NetworkUrlModule, contextProvider);
   }

   public static FeedbackService provideErrorHandler(NetworkUrlModule NetworkUrlModule, AppContext AppContext) {
      return cpF.Ι(NetworkUrlModule.provideFeedbackService(AppContext), "Cannot return null from a non-@Nullable @Provides method");
   }
}
