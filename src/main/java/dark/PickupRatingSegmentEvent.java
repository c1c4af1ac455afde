/*
 * Wraps a single flag in an "Event Pickup Segment" analytics event and reports it only as the user
 * property "pickupRatingsEnabled"; it defines no attributes of its own.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class PickupRatingSegmentEvent extends AnalyticsEvent {
    private final boolean isEnabled;

    public PickupRatingSegmentEvent(boolean isEnabled) {
        super("Event Pickup Segment", null, null, 6, null);
        this.isEnabled = isEnabled;
    }

    @Override
    public Map<String, Object> getUserProperties() {
        return MapsKt.mapOf(TuplesKt.to("pickupRatingsEnabled", Boolean.valueOf(this.isEnabled)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PickupRatingSegmentEvent) && this.isEnabled == ((PickupRatingSegmentEvent) obj).isEnabled;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, which keeps it consistent with equals, since equals
        // compares only the flag.
        boolean enabled = this.isEnabled;
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }

    @Override
    public String toString() {
        return "PickupRatingSegmentEvent(isEnabled=" + this.isEnabled + ")";
    }
}
