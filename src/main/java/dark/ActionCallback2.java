/*
 * Two-way callback: one method for confirm, one for cancel.
 */
package dark;

public interface ActionCallback2 {

    void onConfirm();

    void onCancel();
}
