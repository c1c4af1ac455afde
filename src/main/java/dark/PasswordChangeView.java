package dark;

/**
 * View contract for the password change screen.
 */
public interface PasswordChangeView extends DriverStatusListener2 {
    void onChangeSuccess();

    void showMessage(int messageResId);
}
