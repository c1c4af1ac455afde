/*
 * An analytics event with no constructor parameters whose only property is status set to
 * "triggered"; its companion holds no state.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TriggeredAnalyticsEvent extends ParameterlessAnalyticsEvent {
    public static final TriggeredAnalyticsEvent.TriggeredAnalyticsEventCompanion companion = new TriggeredAnalyticsEvent.TriggeredAnalyticsEventCompanion((DefaultConstructorMarker) null);

    public Map<String,Object> toProperties() {
        // Always returns the single pair of status and "triggered"; no field of the event affects
        // it.
        return MapsKt.mapOf(new Pair("status", "triggered"));
    }

    public static final class TriggeredAnalyticsEventCompanion {
        private TriggeredAnalyticsEventCompanion() {
        }

        public TriggeredAnalyticsEventCompanion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
