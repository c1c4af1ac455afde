/*
 * Lists what the OTP sign-in presenter asks of its screen: loading and keyboard toggles, error,
 * hint and countdown text, resend and call choices, challenge results and dialogs. otpEvents
 * supplies the scope AutoDispose uses to end the presenter's network subscriptions. getOtpSource
 * is checked against the code for an existing session.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

/**
 * View contract driven by SignInOtpValidationPresenter.
 */
public interface SignInOtpValidationView extends VehicleSelectionView {

    LifecycleScopeProvider<Lifecycle.Event> otpEvents();

    void showDialog(String phoneNumber, String message);

    void showDeviceResult(ValidateOtpInfo validateOtpData);

    void hideKeyboard2();

    void showSmsOption();

    void clearOtpInput();

    void showMessage(String message);

    void showTitle(String s);

    void showLoading15();

    void showCallOption();

    void hideResendButton();

    void showResendOption();

    String getOtpSource();

    void showWarning(String source);

    void dismiss();

    void showError(String errorMessage);

    void showSubtitle(String message);

    void showOtpHint(String message);

    void showNetworkError(String errorMessage);

    void showOtpSent(String errorMessage);

    void showOtpResult(ValidateOtpInfo validateOtpData);
    void hideKeyboard();
}
