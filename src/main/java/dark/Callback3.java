/*
 * Callback for a selection reported by index and a separate confirmation.
 */
package dark;

public interface Callback3 {
    void onSelected(int index);

    void onConfirm();
}
