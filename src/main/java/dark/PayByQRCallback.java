/*
 * Callback with two outcomes: a ScanTarget on success, or a Throwable on error.
 */
package dark;

public interface PayByQRCallback {

    void onSuccess(ScanTarget target);

    void onError(Throwable error);
}
