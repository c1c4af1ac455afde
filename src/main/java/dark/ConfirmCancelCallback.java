/*
 * Callback pair signalling that the user confirmed or cancelled an action.
 */
package dark;

public interface ConfirmCancelCallback {

    void onConfirm();

    void onCancel();
}
