/*
 * Turns courier booking state events into callbacks: onEvent casts the incoming model to a courier
 * leg type, and dispatchEvent switches on it to call the matching abstract handler that subclasses
 * implement, usually passing the booking's title and service type.
 */
package dark;

public abstract class AbstractTripStatusHandler implements StateListener {
    @Override
    public void onMessage(Booking.BookingModel bookingLegType, String str, int i) {
    }

    @Override
    public void onEvent(Booking.BookingModel bookingLegType, Booking booking) {
        // The cast needs the model to be a courier leg type, or it throws ClassCastException.
        dispatchEvent((CourierBooking.LegType) bookingLegType, booking);
    }

    public void dispatchEvent(CourierBooking.LegType legType, Booking<?, ?> booking) {
        switch (legType) {
            // UNKNOWN falls through to the cancellation handler, which takes no booking data.
            case UNKNOWN:
            case CANCELLED:
                onCancelled();
                return;
            case PICKUP:
                onPickup(booking.getTitle(), booking.getServiceType());
                return;
            case DROP_OFF:
                onDropOff(booking.getTitle(), booking.getServiceType());
                return;
            case ON_HOLD:
                onOnHold(booking.getTitle());
                return;
            case COMPLETE:
                onCompleted(booking.getTitle(), booking.getServiceType());
                return;
            // Any other leg type is ignored.
            default:
                return;
        }
    }

    public abstract void onCancelled();

    public abstract void onCompleted(String str, int i);

    public abstract void onDropOff(String str, int i);

    public abstract void onOnHold(String str);

    public abstract void onPickup(String str, int i);
}
