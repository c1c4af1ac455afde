/*
 * Turns referral phone-number failures into view errors: server codes
 * GoReferral_PhoneNumberInvalid and GoReferral_LeadAlreadyExist show the server's own message, a
 * local PhoneValidationError shows a localized string, and everything else goes to the delegate
 * given to the constructor.
 */
package dark;

import android.content.res.Resources;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralPhoneErrorHandler extends ApiErrorHandler {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    private final Resources resources;

    @Inject
    public ReferralPhoneErrorHandler(RegistrationErrorHandler errorHandler, Resources resources2) {
        super(errorHandler);
        this.resources = resources2;
    }

    public void handlePhoneError(ApiError apiError, PhoneErrorView phoneErrorView) {
        ErrorResponse parseErrorBody = apiError.parseErrorBody();
        String message = parseErrorBody != null ? parseErrorBody.getMessage() : null;
        // Both a parsed body and its message are needed before any code is checked; otherwise the
        // delegate gets the error.
        if (parseErrorBody == null || message == null) {
            getDelegate().handleError(apiError, phoneErrorView);
            return;
        }
        String code = parseErrorBody.getCode();
        if (code != null) {
            int hashCode = code.hashCode();
            // The hash picks which code to compare and equals confirms it; a null code, an unknown
            // code or a hash collision falls through to the delegate.
            if (hashCode != -1245293739) {
                if (hashCode == 1023240570 && code.equals("GoReferral_PhoneNumberInvalid")) {
                    phoneErrorView.showError(message);
                    return;
                }
            } else if (code.equals("GoReferral_LeadAlreadyExist")) {
                phoneErrorView.showError(message);
                return;
            }
        }
        getDelegate().handleError(apiError, phoneErrorView);
    }

    @Override
    public void handle(ApiError apiError, ErrorView errorView) {
        handlePhoneError(apiError, (PhoneErrorView) errorView);
    }

    public void handleValidationError(ErrorWrapper errorWrapper, PhoneErrorView phoneErrorView) {
        String message = errorWrapper.getThrowable().getMessage();
        // Only the exact throwable message PhoneValidationError gets the localized invalid-number
        // string; other messages, or null, go to the delegate's request-failure path.
        if (message != null && message.hashCode() == -1853201951 && message.equals("PhoneValidationError")) {
            String string = this.resources.getString(R.string.error_phone_number_invalid);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ror_phone_number_invalid)");
            phoneErrorView.showError(string);
            return;
        }
        getDelegate().handleRequestFailure(errorWrapper, phoneErrorView);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
