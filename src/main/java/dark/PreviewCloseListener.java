/*
 * Callback that the preview runs first whenever it hides itself.
 */
package dark;

public interface PreviewCloseListener {
    void onClose();
}
