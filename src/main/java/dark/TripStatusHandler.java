/*
 * Turns booking-stage events into callbacks for subclasses. onEvent casts the model to a transport
 * booking stage, and dispatchStatus switches on that stage. Each stage calls one abstract hook
 * with the booking's title and service type. At drop-off, a transport booking with multiple
 * waypoints goes through navigateToStop, which may report a stop instead. Messages produce no
 * callback unless a subclass overrides onMessage.
 */
package dark;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class TripStatusHandler implements StateListener {

    @Override
    public void onEvent(Booking.BookingModel bookingModel, Booking booking) {
        // A model that is not a TransportBooking.BookingStage fails this cast with
        // ClassCastException.
        dispatchStatus((TransportBooking.BookingStage) bookingModel, booking);
    }

    public final void dispatchStatus(
      TransportBooking.BookingStage stage,
      Booking<?,?> booking) {

        // A null stage makes this switch throw NullPointerException. Stages without a case reach
        // default and produce no callback.
        switch (stage) {
            // UNKNOWN and CANCELLED share the reset path.
            case UNKNOWN:
            case CANCELLED:
                onTripReset();
                break;

            case DRIVER_ARRIVED:
                onDriverArrived(booking.getTitle(), booking.getServiceType());
                break;

            // PICKUP reports the same callback as DRIVER_ARRIVED.
            case PICKUP:
                onDriverArrived(booking.getTitle(), booking.getServiceType());
                break;

            case DROP_OFF:
                // Only a TransportBooking whose hasMultipleWaypoints returns true takes the stop
                // path. Every other booking falls through to onDropOff.
                if (booking instanceof TransportBooking) {
                    TransportBooking trip = (TransportBooking) booking;
                    if (trip.hasMultipleWaypoints()) {
                        navigateToStop(trip);
                        break;
                    }
                }
                onDropOff(booking.getTitle(), booking.getServiceType());
                break;

            // COMPLETE is reported through onPickupReached.
            case COMPLETE:
                onPickupReached(booking.getTitle(), booking.getServiceType());
                break;

            // METER_AMOUNT_ACCEPTED is reported through onDropOff, like a plain drop-off.
            case METER_AMOUNT_ACCEPTED:
                onDropOff(booking.getTitle(), booking.getServiceType());
                break;

            default:
                break;
        }
    }

    // Reports the first unreached stop, or the drop-off when none is left.
    private final void navigateToStop(TransportBooking booking) {
        List<WayPoint> waypoints = booking.indexWaypoints();
        // When indexWaypoints returns null, no callback fires at all, not even onDropOff.
        if (waypoints != null) {
            Object found = null;
            // The first waypoint is skipped, then the loop takes the first later waypoint that is
            // not reached and whose type is STOP. Example: waypoints A, then B as a reached STOP,
            // then C as an unreached STOP give C, so C's stop number is reported.
            for (Object candidate : CollectionsKt.drop(waypoints, 1)) {
                WayPoint stop = (WayPoint) candidate;
                // The type is a string, so it is compared against the enum constant's name rather
                // than the constant itself.
                if ((!stop.getIsReached() && Intrinsics.areEqual(stop.getType(), WayPointType.STOP.name()) ? 1 : 0) != 0) {
                    found = candidate;
                    break;
                }
            }
            WayPoint waypoint = (WayPoint) found;
            if (waypoint != null) {
                onStopReached(booking.getTitle(), booking.getServiceType(), waypoint.getStopNumber());
                return;
            }
            // No unreached stop remains after the first waypoint, so the booking is reported as at
            // drop-off.
            onDropOff(booking.getTitle(), booking.getServiceType());
            return;
        }
    }

    @Override
    public void onMessage(Booking.BookingModel bookingModel, String bookingId, int serviceType) {
    }

    public abstract void onPickupReached(String bookingId, int serviceType);

    public abstract void onDriverArrived(String bookingId, int serviceType);

    public abstract void onDropOff(String bookingId, int serviceType);

    public abstract void onStopReached(String bookingId, int serviceType, int stopId);

    public abstract void onTripReset();

}
