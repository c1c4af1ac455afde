/*
 * Event payload that carries a booking type and a service type and reports them as analytics
 * properties.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BookingServiceTypeEvent extends EventPayload {
    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);
    private final String bookingType;
    private final Integer serviceType;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public BookingServiceTypeEvent(String bookingType2, Integer serviceType2) {
        this.bookingType = bookingType2;
        this.serviceType = serviceType2;
    }

    /**
     * Builds a new mutable map on each call with the keys "Booking Type" and "Service Type";
     * either value may be null, since both are stored as given.
     */
    public Map<String, Object> getProperties() {
        return MapsKt.mutableMapOf(new Pair("Booking Type", this.bookingType), new Pair("Service Type", this.serviceType));
    }
}
