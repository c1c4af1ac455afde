package dark;

import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards benefits events to analytics and attaches the driver from the profile repository to
 * each one.
 */
public final class EventTracker implements BenefitsApi.BenefitsEventListener {
    private final Lazy lazyPayload;
    private final AnalyticsTracker3 analytics;
    private final DriverProfileRepository config;

    public EventTracker(AnalyticsTracker3 analytics,
                        DriverProfileRepository config) {
        this.analytics = analytics;
        this.config = config;

        // Wraps the driver lookup so it runs when the payload is requested rather than during
        // construction. At construction time the repository may not have a driver yet.
        class EventPayloadInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return loadDriver();
            }
            public final Driver loadDriver() {
                return config.getDriver();
            }

            EventPayloadInitializer() {
                super(0);
            }
        }
        lazyPayload = LazyKt.lazy(new EventPayloadInitializer());
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> bookingAttrs, Map<String, Object> transactionAttrs) {
        AnalyticsTracker.DefaultImpls.track(analytics, new DriverAnalyticsEvent(eventName, getEventPayload(), bookingAttrs, transactionAttrs), null, null, 6, null);
    }

    private final Driver getEventPayload() {
        return config.getDriver();
    }
}
