package dark;

/**
 * The courier (send) drop-off card: besides the drop-off view, it shows the delivery's address
 * point, notes, on-hold reason and the return-to-sender choice.
 */
public interface CourierDropOffView extends DropOffView {
    void closeOrder();

    void showShipmentStartFailed();

    void setAddressPoi(String addressPoi);

    void hideAddressPoi();

    void hideNotes();

    void showNote(String note);

    void setReturnPackageVisible(boolean visible);

    void showReturnToSenderDialog();

    void showOnHoldReason(String title, String reason);

    void hideSmsActions();

    void navigateToDeliveryConfirmation(String orderNumber);
}
