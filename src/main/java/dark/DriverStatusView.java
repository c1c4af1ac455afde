/*
 * Declares the display callbacks for a driver-status screen, adding to BaseDriverStatusView.
 */
package dark;

public interface DriverStatusView extends BaseDriverStatusView {

    void showLoading2();

    void showDriverStatus(BookingBase booking);

    void showError(TripRouteRequest order);

    void hideLoading2();

    void goOnline();

    void goOffline();

    void refresh();
}
