/*
 * Declares the screen operations a shipments presenter drives: closing, alerts and confirmations,
 * opening a place, and showing or updating booking lists, orders, cancellations and the closed and
 * empty states.
 */
package dark;

import java.util.ArrayList;

public interface GoKilatShipmentsView extends DriverStatusListener2 {
    void close();

    void openPlace(PlaceFormatter placeFormatter, String title, String message);

    void showAlert(String title, String message, String action);

    void showBookings(BookingList bookings);

    void showCancelled(CancelledBooking cancelledBooking);

    void showClosed();

    void showConfirm(String title, String message, String action);

    void showEmptyState();

    void showOrders(ArrayList<GoKilatBooking> arrayList);

    void updateBooking(GoKilatBooking pairedBooking, GoKilatBooking booking);

    void updateBookings(BookingList bookings);
}
