/*
 * Pairs each scan stage with the event name that QrScannerPresenter sends to the host's
 * EventListener.
 */
package dark;

public enum QrScanEvent {
    QR_SCANNING ("QRScanInitiated"),
    QR_SCANNED ("QRScanCompleted");

    private final String event;

    QrScanEvent(String event) {
        this.event = event;
    }

    public final String getEvent() {
        return this.event;
    }
}
