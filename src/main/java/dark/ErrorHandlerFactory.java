/*
 * Dagger factory whose product is the FeedbackService built by
 * NetworkUrlModule.provideFeedbackService. Resolution runs from get() to resolveErrorHandler to
 * provideErrorHandler, with the Retrofit drawn from the provider only at that time.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ErrorHandlerFactory implements Factory {
   private final NetworkUrlModule module;
   private final Provider<Retrofit> contextProvider;

   @Override
   public Object get() {
      return this.resolveErrorHandler();
   }

   public ErrorHandlerFactory(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      this.module = NetworkUrlModule;
      this.contextProvider = contextProvider;
   }

   /**
    * Returns the value as FeedbackService; get() exposes the same value as Object for the raw
    * Factory interface.
    */
   public FeedbackService resolveErrorHandler() {
      return provideErrorHandler(this.module, this.contextProvider.get());
   }

   public static ErrorHandlerFactory createErrorHandler(NetworkUrlModule NetworkUrlModule, Provider<Retrofit> contextProvider) {
      return new ErrorHandlerFactory(NetworkUrlModule, contextProvider);
   }

   /**
    * checkNotNull throws NullPointerException with this message if the module returns null.
    */
   public static FeedbackService provideErrorHandler(NetworkUrlModule NetworkUrlModule, Retrofit Retrofit) {
      return Preconditions.checkNotNull(NetworkUrlModule.provideFeedbackService(Retrofit), "Cannot return null from a non-@Nullable @Provides method");
   }
}
