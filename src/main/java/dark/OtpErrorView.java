/*
 * View contract for OTP screens that adds a single text error display.
 */
package dark;

public interface OtpErrorView extends ErrorView {
    void showError(String str);
}
