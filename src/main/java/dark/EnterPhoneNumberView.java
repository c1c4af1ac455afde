/*
 * Declares the callbacks a presenter calls on its view: toggling clickable, enabled, loading and
 * refreshing state, showing errors, messages, OTP outcomes and results, and navigating back,
 * dismissing or finishing.
 */
package dark;

public interface EnterPhoneNumberView extends MvpView2 {
    void setClickable(boolean enabled);

    void setButtonEnabled(boolean enabled);

    void showStep(LockScreenState.Available state);

    void showError(Throwable thrown);

    void setCancelable(boolean enabled);

    void setVisible(boolean visible);

    void finishScreen();

    void navigateBack();

    void clearInput();

    void setRefreshing(boolean refreshing);

    void showFailure(Throwable thrown);

    /**
     * Takes the access-forbidden OTP state, while showChallenge takes the unauthorized one.
     */
    void showInvalidOtp(OtpState.AccessForbiddenError state);

    void showChallenge(OtpState.UnauthorizedError state);

    void showRetry();

    void showToast(String message);

    void setEnabled(boolean enabled);

    void dismiss();

    void setLoading(boolean enabled);

    void showLoading();

    void showMessage(String message);

    void openSettings();

    void showDetails(OtpToken token);

    void showResult(Announcement announcement);
}
