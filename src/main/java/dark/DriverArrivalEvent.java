/*
 * Records an "Arrived in Pickup" analytics event for a driver and order and exposes the four
 * values as an attribute map with lower-camel keys. The driver position is held as strings, and
 * equals and hashCode compare all four strings, with null treated as an ordinary value.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DriverArrivalEvent extends AnalyticsEvent {
    private final String driverId;
    private final String orderId;
    /**
     * The coordinates are stored and reported as text, so they pass through unformatted and
     * compare by exact string. For example, "1.50" and "1.5" make two unequal events.
     */
    private final String driverLatitude;
    private final String driverLongitude;

    public DriverArrivalEvent(String driverId, String orderId, String driverLatitude, String driverLongitude) {
        super("Arrived in Pickup", null, null, 6, null);
        this.driverId = driverId;
        this.orderId = orderId;
        this.driverLatitude = driverLatitude;
        this.driverLongitude = driverLongitude;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // The keys are the field names themselves, unlike the capitalised keys used by the call,
        // SMS and top-up events.
        return MapsKt.mapOf(TuplesKt.to("driverId", this.driverId), TuplesKt.to("orderId", this.orderId), TuplesKt.to("driverLatitude", this.driverLatitude), TuplesKt.to("driverLongitude", this.driverLongitude));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DriverArrivalEvent) {
            DriverArrivalEvent driverArrivalEvent = (DriverArrivalEvent) obj;
            return Intrinsics.areEqual(this.driverId, driverArrivalEvent.driverId) && Intrinsics.areEqual(this.orderId, driverArrivalEvent.orderId) && Intrinsics.areEqual(this.driverLatitude, driverArrivalEvent.driverLatitude) && Intrinsics.areEqual(this.driverLongitude, driverArrivalEvent.driverLongitude);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the four strings with multiplier 31 in declaration order, with null counting as 0.
        // If all four are null the result is 0.
        int result = (this.driverId != null ? this.driverId.hashCode() : 0) * 31;
        result = (result + (this.orderId != null ? this.orderId.hashCode() : 0)) * 31;
        result = (result + (this.driverLatitude != null ? this.driverLatitude.hashCode() : 0)) * 31;
        return result + (this.driverLongitude != null ? this.driverLongitude.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OnDriverArrivalEvent(driverId=" + this.driverId + ", orderId=" + this.orderId + ", driverLatitude=" + this.driverLatitude + ", driverLongitude=" + this.driverLongitude + ")";
    }
}
