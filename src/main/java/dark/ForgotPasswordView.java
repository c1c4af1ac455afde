package dark;

/**
 * The forgot-password screen as its presenter drives it.
 */
public interface ForgotPasswordView {
    void startPhoneVerification(String loginId);

    void showErrorDialog();
}
