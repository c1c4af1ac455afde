/*
 * Sends announcement analytics events to CompositeAnalyticsTracker. Each public method names the
 * event and its own properties, and track adds the device and driver ids.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class AnnouncementAnalytics {
    private final CompositeAnalyticsTracker analytics;
    private final PreferredDeviceIdProvider deviceIdProvider;
    private final DriverSessionRepository driverProvider;

    public AnnouncementAnalytics(CompositeAnalyticsTracker analytics, PreferredDeviceIdProvider deviceIdProvider,
                                 DriverSessionRepository driverProvider) {
        this.analytics = analytics;
        this.deviceIdProvider = deviceIdProvider;
        this.driverProvider = driverProvider;
    }

    public final void trackDisplayed(String targetDate) {
        track("Announcement Displayed", MapsKt.mutableMapOf(TuplesKt.to("TargetDate", targetDate)));
    }

    public final void trackPrimaryCtaClicked(String targetDate, String url) {
        track("Announcement Primary CTA clicked", MapsKt.mutableMapOf(TuplesKt.to("TargetDate", targetDate), TuplesKt.to("Url", url)));
    }

    public final void trackLearnMoreClicked(String targetDate, String url) {
        track("Announcement Learn more clicked", MapsKt.mutableMapOf(TuplesKt.to("TargetDate", targetDate), TuplesKt.to("Url", url)));
    }

    private final void track(String event, Map<String, ?> map) {
        // The ids are read anew for each event. Because plus lets the second map win, a caller key
        // named DeviceId or DriverId would be replaced by these values.
        Map extras = MapsKt.mutableMapOf(TuplesKt.to("DeviceId", this.deviceIdProvider.getDeviceId()), TuplesKt.to("DriverId", this.driverProvider.getDriverId()));
        CompositeAnalyticsTracker tracker = this.analytics;
        // The merged map is copied into a fresh mutable map before it goes into the event.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(event, MapsKt.toMutableMap(MapsKt.plus(map, extras)), null, 4, null);
        CompositeAnalyticsTracker.pushEvent$default(tracker, analyticsEvent, null, 2, null);
    }
}
