package dark;

/**
 * View contract for the password change screen.
 */
public interface MessageView5 extends DriverStatusListener2 {
    void onChangeSuccess();

    void showMessage(int messageResId);
}
