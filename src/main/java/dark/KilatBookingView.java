/*
 * View contract for the booking screen, which adds list, outcome, message, completion and loading
 * callbacks to DriverStatusListener2.
 */
package dark;

import java.util.ArrayList;

public interface KilatBookingView extends DriverStatusListener2 {
    void showBookings(ArrayList<GoKilatBooking> response);

    void showAccepted();

    void showRejected();

    void showMessage(String message);

    void onBookingComplete();

    void showLoading();
}
