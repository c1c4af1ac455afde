/*
 * Analytics event named "Appointment Selected" whose only attribute, IsUpcoming, carries the
 * boolean given at construction.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AppointmentSelectedEvent extends DSUEvent {
    private final boolean upcoming;

    public AppointmentSelectedEvent(boolean upcoming2) {
        super("Appointment Selected", null, null, 6, null);
        this.upcoming = upcoming2;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        return MapsKt.mapOf(new Pair("IsUpcoming", Boolean.valueOf(this.upcoming)));
    }
}
