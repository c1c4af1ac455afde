package dark;

import java.util.ArrayList;

/**
 * Also receives onDriverStatus, which the presenter uses to show error messages.
 */
public interface OrderListView extends DriverStatusListener2 {
    void showItems(ArrayList<CancelReasonModel> order);

    void openShipments(ArrayList<GoKilatBooking> booking);

    void openUrl(String url);

    void showHistory();

    void showCancelDialog();

    void hideLoading4();

    void showSuccess();

    void showOrderAction(CancelledBooking booking);

    void showMessage(String message);

    void showOrders();

    void showEmptyCancel();

    void showTotal(String total);

    void showLoading5();

    void showError(String error);

    void showOnlineStatus();

    void showNoOrders();

    void showPhoneDialog(BookingInfo bookingInfo);

    void onDropOffFailed();
}
