/*
 * Analytics event logged under a fixed name that carries a driver id and a timestamp. Both values
 * go into the attribute map given to the base constructor and are also kept as fields. Only these
 * fields drive toString, equals and hashCode, so two events are equal whenever their id and
 * timestamp match, whatever the base class holds.
 */
package dark;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveBookingInitiatedEvent extends AnalyticsEvent {
    private final String driverId;
    private final long timestamp;

    public ActiveBookingInitiatedEvent(String driverId, long timestamp)  {
        // The timestamp is boxed to Long so that the attribute map holds an object value.
        super("ABS Fetch Initiated", MapsKt.mutableMapOf(TuplesKt.to("driverId", driverId), TuplesKt.to("timestamp", Long.valueOf(timestamp))), null, 4, null);
        this.driverId = driverId;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "ActiveBookingInitiatedEvent(driverId=" + this.driverId + ", timestamp=" + this.timestamp + ")";
    }

    @Override
    public int hashCode() {
        String id = this.driverId;
        // A null driver id hashes as 0. For example, a null id with timestamp 5 gives 0*31+5 = 5.
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + Long.hashCode(this.timestamp);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ActiveBookingInitiatedEvent)) {
                return false;
            }

            ActiveBookingInitiatedEvent event = (ActiveBookingInitiatedEvent)other;
            if (!Intrinsics.areEqual(this.driverId, event.driverId) || this.timestamp != event.timestamp) {
                return false;
            }
        }

        return true;
    }
}
