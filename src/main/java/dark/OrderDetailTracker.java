/*
 * Builds order-detail analytics events and sends them to a composite tracker. The public
 * track(orderNumber, actionType, dataSource) creates an event named "Order Details". It then calls
 * the interface's default track with the DRIVER_ID and TIMESTAMP keys, and that default track
 * dispatches back to the override here. The override fills each requested key from the driver
 * session or the clock, then pushes the finished event to the delegate. The two enums hold the
 * display strings that are written as attribute values.
 */
package dark;

import java.util.List;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrderDetailTracker implements AnalyticsTracker {
    public static final Companion Companion = new Companion(null);
    /**
     * Receives every finished event; this class only enriches events before handing them on.
     */
    private final CompositeAnalyticsTracker delegate;
    private final Timestamped clock;
    /**
     * Source of the driver id and the current latitude and longitude used by the key-based
     * attributes.
     */
    private final TripAdviceSnapshot driverSession;

    public OrderDetailTracker(CompositeAnalyticsTracker delegate,
                              Timestamped clock,
                              TripAdviceSnapshot driverSession) {
        this.delegate = delegate;
        this.clock = clock;
        this.driverSession = driverSession;
    }


    public enum DataSource {
        API("API"), DB("Database"), CACHE("Cache");

        private final String source;

        DataSource(String source) {
            this.source = source;
        }

        public final String getSource() {
            return source;
        }
    }

    public enum ActionType {
        CLICKED("Clicked"), FETCHED("Fetched");

        private final String value;

        ActionType(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    // Default-argument bridge: when bit 4 of the mask is set the data source is left out.
    public static void trackWithDefaults(OrderDetailTracker tracker, String orderNumber, ActionType actionType,
                                         DataSource dataSource, int mask, Object unused) {
        // For example, mask 4 or mask 5 passes null, so no Data Source attribute is added, while
        // mask 0 keeps the given source.
        tracker.track(orderNumber, actionType, (mask & 4) != 0 ? null : dataSource);
    }

    public final void track(String orderNumber, ActionType actionType, DataSource dataSource) {
        // actionType must be non-null because getValue is called on it. For example, track("A1",
        // CLICKED, CACHE) yields Order ID=A1 and Action=Clicked here, then Data Source=Cache
        // below.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("Order Details", MapsKt.mapOf(
                TuplesKt.to("Order ID", orderNumber),
                TuplesKt.to("Action", actionType.getValue())
        ), null, 4, null);
        // A null source adds no Data Source attribute, which is how trackWithDefaults leaves it
        // out.
        if (dataSource != null) {
            analyticsEvent.putAttribute("Data Source", dataSource.getSource());
        }

        // Only driver id and timestamp are requested here, even though track can also add
        // location.
        AnalyticsTracker.DefaultImpls.track(this, analyticsEvent, CollectionsKt.listOf(new EventKey[]{
                EventKey.DRIVER_ID,
                EventKey.TIMESTAMP
        }), null, 4, null);
    }

    @Override
    public void track(
            AnalyticsEvent analyticsEvent,
            List<? extends EventKey> list,
            AnalyticsCallback analyticsCallback) {
        // Each attribute is named by key.toString() and added in list order; a null list throws
        // NullPointerException.
        for (EventKey key : list) {
            switch (key) {
                case DRIVER_ID:
                    analyticsEvent.putAttribute(key.toString(), driverSession.getDriverId());
                    break;
                case TIMESTAMP:
                    analyticsEvent.putAttribute(key.toString(), Long.valueOf(clock.getTimestamp()));
                    break;
                case CURRENT_LATITUDE:
                    analyticsEvent.putAttribute(key.toString(), Double.valueOf(driverSession.getLatitude()));
                    break;
                case CURRENT_LONGITUDE:
                    analyticsEvent.putAttribute(key.toString(), Double.valueOf(driverSession.getLongitude()));
                    break;
                // Any other EventKey adds nothing but does not stop the loop.
                default:
                    break;
            }
        }

        // The push comes after every key has been applied, so the delegate receives the complete
        // event.
        CompositeAnalyticsTracker.pushEventTo(delegate, analyticsEvent, null, 2, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
