package dark;

import java.util.Map;

/**
 * Forwards benefits events to analytics and attaches the driver from the profile repository to
 * each one.
 */
public final class EventTracker implements BenefitsApi.BenefitsEventListener {
    private final AnalyticsTracker3 analytics;
    private final DriverProfileRepository config;

    public EventTracker(AnalyticsTracker3 analytics,
                        DriverProfileRepository config) {
        this.analytics = analytics;
        this.config = config;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> bookingAttrs, Map<String, Object> transactionAttrs) {
        AnalyticsTracker.DefaultImpls.track(analytics, new DriverAnalyticsEvent(eventName, getEventPayload(), bookingAttrs, transactionAttrs), null, null, 6, null);
    }

    private final Driver getEventPayload() {
        return config.getDriver();
    }
}
