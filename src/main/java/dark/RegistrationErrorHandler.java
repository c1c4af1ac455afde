/*
 * Sends API failures during registration either to UI feedback or to the flow callback, choosing
 * by error type. Unauthorised errors clear the lead session and hand the context back to the flow.
 * Forbidden, server and client errors show a dialog or a message on the given ErrorView. Client
 * issues with an unrecognised code, and request failures, are reported through the flow callback
 * as an UnhandledErrorEvent.
 */
package dark;

import android.content.Context;
import javax.inject.Inject;

public final class RegistrationErrorHandler {
    private final Context context;
    private final DriverRegistrationClient.FlowCallback flowCallback;

    public void handleError(ApiError error, ErrorView errorView) {
        switch (error.getErrorType()) {
            case UNAUTHORISED:
                this.leadSession.clearSession();
                this.flowCallback.onContextReady(context);
                break;
            case FORBIDDEN:
                // The dialog gets the first error's message from the parsed body, or null when
                // parsing returns nothing.
                ErrorResponse errorResponse = error.parseErrorBody();
                errorView.showErrorDialog(null, errorResponse != null ? errorResponse.getMessage() : null);
                break;
            case FLAKY_NETWORK:
                errorView.showLoader();
                break;
            case SERVER_ISSUE:
                errorView.showErrorMessage(context.getResources().getString(R.string.error_generic));
                break;
            case CLIENT_ISSUE:
                this.handleClientIssue(error, errorView);
            default:
                break;
        }
    }

    private final void handleClientIssue(ApiError apiError, ErrorView view) {
        ErrorResponse data = apiError.parseErrorBody();
        String code = data != null ? data.getCode() : null;
        if (code != null) {
            // The hash test narrows the candidates and equals confirms the match; only the two
            // listed codes get an inline message.
            int hash = code.hashCode();
            if (hash != -515049699) {
                if (hash == 1463648932 && code.equals("GoReferral_BadRequest")) {
                    view.showErrorMessage(this.context.getResources().getString(R.string.error_generic));
                    return;
                }
            } else if (code.equals("GoReferral_TooManyRequests")) {
                view.showErrorMessage(this.context.getResources().getString(R.string.error_too_many_requests));
                return;
            }
        }
        // Reached for a null body, a null code or any other code; String.valueOf turns a null body
        // into "null" in the event.
        flowCallback.onResult((RegistrationEvent) (new UnhandledErrorEvent(String.valueOf(data))));

    }

    public void handleRequestFailure(ErrorWrapper apiError, ErrorView view) {
        // Only the throwable's toString is passed on, not the throwable itself.
        flowCallback.onResult((RegistrationEvent) (new UnhandledErrorEvent(apiError.getThrowable().toString())));

    }

    private final LeadSession leadSession;

    @Inject
    public RegistrationErrorHandler(DriverRegistrationClient.FlowCallback flowCallback, Context context, LeadSession leadSession) {
        this.flowCallback = flowCallback;
        this.context = context;
        this.leadSession = leadSession;
    }

    public static final RegistrationErrorHandler.ErrorHandlerFactory FACTORY = new RegistrationErrorHandler.ErrorHandlerFactory();

    public static final class ErrorHandlerFactory {
        private ErrorHandlerFactory() {
        }

    }


}
