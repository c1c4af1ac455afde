/*
 * Applies a booking-state change and returns a copy of the booking. For a transport booking with a
 * waypoint id, the first waypoint from indexWaypoints whose id equals that id is flagged reached
 * on that object itself. Each supported type is then copied with the state as its second argument,
 * and other types throw.
 */
package dark;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin function object of arity one; both fields are fixed at construction and only read in
 * invoke, so one instance can be applied to several bookings.
 */
final class UpdateBookingFunction extends Lambda<Booking<?, ?>> implements Function1<Booking<?, ?>, Booking<?, ?>> {
    final String $bookingState;
    final String $waypointId;

    @Override
    public Booking<?, ?> invoke(Booking<?, ?> booking) {
        return updateBooking(booking);
    }

    // Marks the matching waypoint as reached (transport only) and copies the booking with the new state
    public final Booking<?, ?> updateBooking(Booking<?, ?> booking) {
        Booking transportBookingCopyWithDefaults;
        if (booking instanceof TransportBooking) {
            String str = this.$waypointId;
            // A null waypoint id skips the search, and the state copy below still happens.
            if (str != null) {
                Object next = null;
                List<WayPoint> listIndexWaypoints = ((TransportBooking) booking).indexWaypoints();
                // A null waypoint list is skipped the same way.
                if (listIndexWaypoints != null) {
                    Iterator<WayPoint> it = listIndexWaypoints.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next2 = it.next();
                        // areEqual is null-safe, so a waypoint with a null id never matches a
                        // non-null id; the loop stops at the first match, so a later waypoint with
                        // a duplicate id stays unchanged.
                        if (Intrinsics.areEqual(((WayPoint) next2).getId(), str)) {
                            next = next2;
                            break;
                        }
                    }
                    WayPoint wayPoint = (WayPoint) next;
                    if (wayPoint != null) {
                        // This sets the flag on the WayPoint object returned by indexWaypoints,
                        // before the copy below is made.
                        wayPoint.setIsReached(true);
                    }
                }
            }
            transportBookingCopyWithDefaults = TransportBooking.copyWithDefaults((TransportBooking) booking, null, this.$bookingState, null, 0, null, null, 0.0d, 0, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0, null, null, 0.0d, null, null, null, -3, 1, null);
        } else if (booking instanceof ShoppingBooking) {
            transportBookingCopyWithDefaults = ShoppingBooking.copy$default((ShoppingBooking) booking, null, this.$bookingState, null, 0, null, null, 0.0d, 0, null, null, null, null, null, null, null, null, null, null, 0.0d, null, null, 0, 0.0d, 0.0d, 0.0d, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, -3, 127, null);
        } else if (booking instanceof CourierBooking) {
            transportBookingCopyWithDefaults = CourierBooking.copy$default((CourierBooking) booking, null, this.$bookingState, 0.0d, null, 0, null, 0.0d, null, null, null, null, null, null, 8189, null);
        } else if (booking instanceof KilatBooking) {
            transportBookingCopyWithDefaults = KilatBooking.copy$default((KilatBooking) booking, null, this.$bookingState, 0.0d, null, 0, null, 0.0d, null, null, null, null, null, null, 8189, null);
        } else {
            // Any type other than the four above ends here; a null booking throws a
            // NullPointerException while this message is built.
            throw new UnsupportedOperationException("ActiveBookingRep: Booking " + booking.getServiceType() + " not supported");
        }
        return transportBookingCopyWithDefaults;
    }

    /**
     * The waypoint id comes first and the state second, the reverse of the field declaration
     * order; super(1) sets the Lambda arity.
     */
    UpdateBookingFunction(String str, String str2) {
        super(1);
        this.$waypointId = str;
        this.$bookingState = str2;
    }
}
