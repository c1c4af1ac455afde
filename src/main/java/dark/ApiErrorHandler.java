/*
 * Sends an ApiError to one overridable hook for each ErrorType. By default each hook forwards to
 * the delegate's handleError, so a subclass overrides only the cases it treats differently and
 * reaches the delegate through getDelegate.
 */
package dark;

public abstract class ApiErrorHandler<T extends ErrorView> {
   private final RegistrationErrorHandler delegate;

   protected final RegistrationErrorHandler getDelegate() {
      return this.delegate;
   }

   /**
    * Each case ends in break, so one call runs at most one hook.
    */
   public void handle(ApiError error, T view) {
      switch(error.getErrorType()) {
      case FLAKY_NETWORK:
         this.handleFlakyNetwork(error, view);
         break;
      case SERVER_ISSUE:
         this.handleServerIssue(error, view);
         break;
      case CLIENT_ISSUE:
         this.handleClientIssue(error, view);
         break;
      case FORBIDDEN:
         this.handleForbidden(error, view);
         break;
      case UNAUTHORISED:
         this.handleUnauthorised(error, view);
         break;
      // An error type with no case here is dropped without being handled.
      default:
         break;
      }

   }

   public void handleFlakyNetwork(ApiError error, T view) {
      this.delegate.handleError(error, view);
   }

   public void handleServerIssue(ApiError error, T view) {
      this.delegate.handleError(error, view);
   }

   public void handleClientIssue(ApiError error, T view) {
      this.delegate.handleError(error, view);
   }

   public void handleForbidden(ApiError error, T view) {
      this.delegate.handleError(error, view);
   }

   public void handleUnauthorised(ApiError error, T view) {
      this.delegate.handleError(error, view);
   }

   public ApiErrorHandler(RegistrationErrorHandler delegate) {
      this.delegate = delegate;
   }
}
