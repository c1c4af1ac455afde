/*
 * Analytics event for a successful fetch, logged under a fixed name. It holds a driver id, a
 * timestamp and an order id, both as base-class attributes and as fields. equals, hashCode and
 * toString use only these three fields.
 */
package dark;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveBookingSuccessEvent extends AnalyticsEvent{
    private final String orderId;
    private final String driverId;
    private final long timestamp;


    public ActiveBookingSuccessEvent(String driverId, long timestamp, String orderId)  {
        // The order id is added next to the same driverId and timestamp keys that the initiated
        // event sends.
        super("ABS Fetch Success", MapsKt.mutableMapOf(TuplesKt.to("driverId", driverId), TuplesKt.to("timestamp", Long.valueOf(timestamp)), TuplesKt.to("orderId", orderId)), null, 4, null);
        this.driverId = driverId;
        this.timestamp = timestamp;
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "ActiveBookingSuccessEvent(driverId=" + this.driverId + ", timestamp=" + this.timestamp + ", orderId=" + this.orderId + ")";
    }

    @Override
    public int hashCode() {
        String value = this.driverId;
        int result = value != null ? value.hashCode() : 0;
        result = result * 31 + Long.hashCode(this.timestamp);
        value = this.orderId;
        // Each null string hashes as 0, so with both ids null and timestamp 0 the result is 0.
        result = result * 31 + (value != null ? value.hashCode() : 0);
        return result;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ActiveBookingSuccessEvent)) {
                return false;
            }

            ActiveBookingSuccessEvent event = (ActiveBookingSuccessEvent)other;
            if (!Intrinsics.areEqual(this.driverId, event.driverId) || this.timestamp != event.timestamp || !Intrinsics.areEqual(this.orderId, event.orderId)) {
                return false;
            }
        }

        return true;
    }
}
