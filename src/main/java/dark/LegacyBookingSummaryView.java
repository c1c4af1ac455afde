package dark;

/**
 * View contract that LegacyBookingSummaryPresenter drives for booking and availability states.
 */
public interface LegacyBookingSummaryView extends DriverStatusListener2 {
    void hideLoading();

    void showAvailable();

    void showBooking(BookingBase bookingBase);

    void showLoading();

    void showMessageDialog(BookingInfo bookingInfo);
}
