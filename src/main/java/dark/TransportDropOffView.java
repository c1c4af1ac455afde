/*
 * View callbacks the drop-off presenters use for toasts, messages and confirmations.
 */
package dark;

public interface TransportDropOffView extends DropOffView {
    void showToast(int i);

    void showMessage(String str);

    void showConfirmation(String str, String str2);
}
