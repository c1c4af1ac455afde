/*
 * Callbacks for booking loading, errors, retry, cancel, dismiss, refresh, completion and updates,
 * extending DriverStatusListener2.
 */
package dark;

public interface BookingListener extends DriverStatusListener2 {
    void showError();

    void onRetry();

    void onCancel();

    void onDismiss();

    void onRefresh2();

    void onBookingUpdated(OrderDetailRecord booking, DriverProfileEntity driver);

    void showLoading11();

    void hideLoading9();

    void onComplete();
}
