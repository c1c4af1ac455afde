/*
 * Callbacks to which HailViewImpl forwards acceptance, notification and cancellation.
 */
package dark;

public interface HailResultListener {
    void onAccepted(HailInformation hailInformation);

    void onNotified(HailInformation hailInformation);

    void onCancelled();
}
