/*
 * Forwards benefits events to analytics, wrapping each one with the current driver and the booking
 * and transaction attribute maps.
 */
package dark;

import java.util.Map;

public final class EventTracker implements BenefitsApi.BenefitsEventListener {
    private final OtpAnalyticsTracker analytics;
    private final DriverProfileRepository config;

    public EventTracker(OtpAnalyticsTracker analytics,
                        DriverProfileRepository config) {
        this.analytics = analytics;
        this.config = config;
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> bookingAttrs, Map<String, Object> transactionAttrs) {
        AnalyticsTracker.DefaultImpls.track(analytics, new DriverAnalyticsEvent(eventName, getEventPayload(), bookingAttrs, transactionAttrs), null, null, 6, null);
    }

    /**
     * Reads the repository on every event rather than caching the driver at construction.
     */
    private final Driver getEventPayload() {
        return config.getDriver();
    }
}
