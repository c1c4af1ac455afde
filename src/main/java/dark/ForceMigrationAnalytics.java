/*
 * Sends force-migration analytics events through CompositeAnalyticsTracker, each tagged with the
 * device id.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ForceMigrationAnalytics {
    private final CompositeAnalyticsTracker analytics;
    private final PreferredDeviceIdProvider deviceIdProvider;

    public ForceMigrationAnalytics(CompositeAnalyticsTracker analytics, PreferredDeviceIdProvider deviceIdProvider) {
        this.analytics = analytics;
        this.deviceIdProvider = deviceIdProvider;
    }

    public final void trackDisplayed(String countryCode, String phoneNumber) {
        // The phone property joins both parts with a dash, so country code 91 and number 12345
        // become 91-12345. A null part appears as the text null.
        track("Force migration displayed", MapsKt.mutableMapOf(TuplesKt.to("PhoneNumber", countryCode + "-" + phoneNumber)));
    }

    public final void trackPrimaryCtaClicked(String countryCode, String phoneNumber, String url) {
        track("Force migration primary cta clicked", MapsKt.mutableMapOf(TuplesKt.to("PhoneNumber", countryCode + "-" + phoneNumber), TuplesKt.to("Url", url)));
    }

    private final void track(String event, Map<String, ?> map) {
        // Only the device id is added here. It is read for each event and replaces any caller key
        // with the same name.
        Map extras = MapsKt.mutableMapOf(TuplesKt.to("DeviceId", this.deviceIdProvider.getDeviceId()));
        CompositeAnalyticsTracker tracker = this.analytics;
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(event, MapsKt.toMutableMap(MapsKt.plus(map, extras)), null, 4, null);
        CompositeAnalyticsTracker.pushEvent$default(tracker, analyticsEvent, null, 2, null);
    }
}
