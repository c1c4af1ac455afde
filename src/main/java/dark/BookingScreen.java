/*
 * View contract extending DriverStatusListener2. It pairs show and hide calls for loading, empty
 * state, retry, progress and booking requests, and adds calls for displaying bookings, messages,
 * message-type notices and navigating back.
 */
package dark;

import java.util.ArrayList;

public interface BookingScreen extends DriverStatusListener2 {
    void showLoading();

    void showErrorCode(int errorCode);

    void hideLoading();

    void showEmptyState();

    void hideEmptyState();

    void showRetry();

    void hideRetry();

    void onBookingReceived();

    void showCancelled();

    void showClosed();

    void showEdited();

    void showNewJob();

    void dismissDialog();

    void showBooking(BookingBase booking);

    void showMessage(String message);

    void showBookings(ArrayList<GoKilatBooking> bookings);

    void navigateBack();

    void showProgress();

    void hideProgress();

    void showBookingRequest();

    void hideBookingRequest();
}
