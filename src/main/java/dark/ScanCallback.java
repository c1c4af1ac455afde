/*
 * Five no-argument callbacks a scan flow can report.
 */
package dark;

public interface ScanCallback {
    void onCancel();

    void onDismiss();

    void onRefresh();

    void onRetry();

    void onSubmit();
}
