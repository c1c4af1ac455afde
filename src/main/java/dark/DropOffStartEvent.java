/*
 * Describes an "On DropOff Start" analytics event for a driver and order, and carries a nested
 * PickupRatingEvent whose attributes are merged into its own. Value equality and hashing cover the
 * two ids and the nested event.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DropOffStartEvent extends AnalyticsEvent {
    private final String driverId;
    private final String orderId;
    private final PickupRatingEvent pickupRatingEvent;

    public DropOffStartEvent(String driverId, String orderId, PickupRatingEvent pickupRatingEvent) {
        super("On DropOff Start", null, null, 6, null);
        this.driverId = driverId;
        this.orderId = orderId;
        this.pickupRatingEvent = pickupRatingEvent;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // Starts with the two id keys, then putAll adds the pickup rating attributes, and a shared
        // key takes the nested value. pickupRatingEvent must be non-null here, although equals and
        // hashCode accept null.
        Map<String, Object> map = MapsKt.mapOf(TuplesKt.to("driverId", this.driverId), TuplesKt.to("orderId", this.orderId));
        map.putAll(this.pickupRatingEvent.getAttributesView());
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DropOffStartEvent) {
            DropOffStartEvent dropOffStartEvent = (DropOffStartEvent) obj;
            return Intrinsics.areEqual(this.driverId, dropOffStartEvent.driverId) && Intrinsics.areEqual(this.orderId, dropOffStartEvent.orderId) && Intrinsics.areEqual(this.pickupRatingEvent, dropOffStartEvent.pickupRatingEvent);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold as equals' field order, with null as 0.
        int result = (this.driverId != null ? this.driverId.hashCode() : 0) * 31;
        result = (result + (this.orderId != null ? this.orderId.hashCode() : 0)) * 31;
        return result + (this.pickupRatingEvent != null ? this.pickupRatingEvent.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OnDropOffStartEvent(driverId=" + this.driverId + ", orderId=" + this.orderId + ", pickupRatingEvent=" + this.pickupRatingEvent + ")";
    }
}
