/*
 * An analytics event with no constructor arguments whose parameters are the single pair of status
 * and "triggered"; the companion is empty.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TriggeredEvent extends ParameterlessAnalyticsEvent {
    public static final TriggeredEvent.TriggeredEventCompanion companion = new TriggeredEvent.TriggeredEventCompanion((DefaultConstructorMarker) null);

    /**
     * The result is fixed: no field or argument changes the one entry it returns.
     */
    public Map<String,Object> toParams() {
        return MapsKt.mapOf(new Pair("status", "triggered"));
    }

    public static final class TriggeredEventCompanion {
        private TriggeredEventCompanion() {
        }

        public TriggeredEventCompanion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
