/*
 * Lists what TopUpOtpPresenter asks of the top-up OTP screen: listener setup, input and countdown
 * control, the prompt, progress, error and resend display, and the final result.
 * ViewDefaults.topUpFailed$default lets a caller leave out the message; when bit 1 of the mask is
 * set, it passes null.
 */
package dark;

public interface TopUpOtpView extends MvpView2 {

    public static final class ViewDefaults {
        public static void topUpFailed$default(TopUpOtpView topUpOtpView, String str, int i, Object obj) {
            // A non-null last argument leads to UnsupportedOperationException instead of a call to
            // the view.
            if (obj == null) {
                if ((i & 1) != 0) {
                    str = null;
                }
                topUpOtpView.topUpFailed(str);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: topUpFailed");
        }
    }

    void attachListeners();

    void disableOtpInput();

    void hideProgressDialog();

    void hideResendButton();

    void showOtpError(String str);

    void showOtpPrompt(String str);

    void showProgressDialog();

    void showResendButton();

    void startCountdown(long j);

    void clearOtp();

    void startSmsRetrieval();

    void hideOtpError();

    void topUpFailed(String str);

    void topUpSucceeded(double d);
}
