/*
 * Names the screen-opened events that trackAmountScreen and trackReviewScreen in
 * QrScannerPresenter send to the host's EventListener.
 */
package dark;

public enum ScreenEvent {
    AMOUNT_SCREEN_OPENED ("AmountScreenOpened"),
    REVIEW_SCREEN_OPENED ("ReviewScreenOpened");

    private final String event;

    ScreenEvent(String event) {
        this.event = event;
    }

    public final String getEvent() {
        return this.event;
    }
}
