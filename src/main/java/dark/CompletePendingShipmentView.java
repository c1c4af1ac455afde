/*
 * The calls ShipmentPresenter makes to drive the pending-shipment screen: text display, messages,
 * results, back navigation and closing, on top of BaseDriverStatusView.
 */
package dark;

public interface CompletePendingShipmentView extends BaseDriverStatusView {
    void showError(String str);

    void navigateBack();

    void hideLoading3();

    void showMessage(String str);

    void showResult(OtpValidationResponse response);

    void showSender(String str);

    void showStatus(String str);

    void showReceiver(String str);

    void showTitle(String str);

    void showPending(String str);

    void close();

    void onBackPressed2();
}
