/*
 * OTP screen contract adding loading toggles and success or error display to status callbacks.
 */
package dark;

public interface OtpView extends DriverStatusListener2 {


    void showLoading8();

    void hideLoading6();

    void showSuccess(String amount);

    void showError(String errorResponse);
}
