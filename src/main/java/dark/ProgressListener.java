/*
 * Callback pair reporting a changed progress value or a reset to a given value.
 */
package dark;

public interface ProgressListener {
    void onProgressChanged(int progress);

    void onProgressReset(int progress);
}
