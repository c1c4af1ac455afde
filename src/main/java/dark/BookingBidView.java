/*
 * Callbacks a booking bid screen implements to show the booking, loading state, the bid's outcome,
 * errors, later updates or acceptance, and to close itself.
 */
package dark;

public interface BookingBidView extends BaseView {
    void showBooking(BookingDetailsModel bookingDetails);

    void showLoading();

    void hideLoading();

    void showBidSuccess();

    void showBidFailure();

    void setBidButtonEnabled(boolean enabled);

    void showBookingTaken();

    void showErrorMessage(String message);

    void showNetworkError();

    void updateBooking(BookingDetailsModel bookingDetails);

    void showBookingAccepted(BookingDetailsModel bookingDetails);

    void closeScreen();
}
