/*
 * Single-method callback that receives a CancelledBooking through onEvent.
 */
package dark;

public interface BookingCancelledListener {
    void onEvent(CancelledBooking cancelledBooking);
}
