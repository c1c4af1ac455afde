/*
 * Turns referral OTP failures into view errors: a local OtpValidationError shows a localized
 * invalid-OTP string, a server error with code GoReferral_InvalidOtp shows the server's own
 * message, and anything else goes to the delegate given to the constructor.
 */
package dark;

import android.content.res.Resources;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralOtpErrorHandler extends ApiErrorHandler {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    private final Resources resources;

    @Inject
    public ReferralOtpErrorHandler(RegistrationErrorHandler errorHandler, Resources resources2) {
        super(errorHandler);
        this.resources = resources2;
    }

    public void handleOtpError(ErrorWrapper errorWrapper, OtpErrorView otpErrorView) {
        String message = errorWrapper.getThrowable().getMessage();
        // The hash test only short-cuts the comparison; equals decides, and a null message goes to
        // the delegate.
        if (message != null && message.hashCode() == -1530714492 && message.equals("OtpValidationError")) {
            String string = this.resources.getString(R.string.error_invalid_otp);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.error_invalid_otp)");
            otpErrorView.showError(string);
            return;
        }
        getDelegate().handleRequestFailure(errorWrapper, otpErrorView);
    }

    @Override
    public void handle(ApiError apiError, ErrorView errorView) {
        handleOtpVerify(apiError, (OtpErrorView) errorView);
    }

    public void handleOtpVerify(ApiError apiError, OtpErrorView otpErrorView) {
        ErrorResponse parseErrorBody = apiError.parseErrorBody();
        String message = parseErrorBody != null ? parseErrorBody.getMessage() : null;
        // Without a parsed body or a message there is nothing to show, so the delegate handles it
        // even when the code would match.
        if (parseErrorBody == null || message == null) {
            getDelegate().handleError(apiError, otpErrorView);
            return;
        }
        String code = parseErrorBody.getCode();
        if (code == null || code.hashCode() != -8060530 || !code.equals("GoReferral_InvalidOtp")) {
            getDelegate().handleError(apiError, otpErrorView);
        } else {
            otpErrorView.showError(message);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
