package dark;

import java.util.Map;

/**
 * Carries the same payload as TriggeredEvent, exposed through toProperties: one status=triggered
 * entry, identical for every instance.
 */
public final class TriggeredAnalyticsEvent extends AnalyticsEvent2 {
    public static final TriggeredAnalyticsEvent.TriggeredAnalyticsEventCompanion companion = new TriggeredAnalyticsEvent.TriggeredAnalyticsEventCompanion((DefaultConstructorMarker) null);

    public Map<String,Object> toProperties() {
        return MapsKt.mapOf(new Pair2("status", "triggered"));
    }

    public static final class TriggeredAnalyticsEventCompanion {
        private TriggeredAnalyticsEventCompanion() {
        }

        public TriggeredAnalyticsEventCompanion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
