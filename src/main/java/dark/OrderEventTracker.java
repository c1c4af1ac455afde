/*
 * Records order-screen analytics events and forwards them through a CompositeAnalyticsTracker.
 * Each helper builds an AnalyticsEvent and routes it through AnalyticsTracker.DefaultImpls.track,
 * which fills the defaulted arguments and calls this class's track. track adds an attribute for
 * each requested EventKey, taken from the TripAdviceSnapshot or the clock, then pushes the event
 * to the delegate. The static Companion holds no members.
 */
package dark;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrderEventTracker implements AnalyticsTracker {
    public static final Companion Companion = new Companion(null);

    private final CompositeAnalyticsTracker delegate;
    private final Timestamped       clock;

    /**
     * Read at call time for the driver id and coordinates, so each event reflects the current
     * snapshot.
     */
    private final TripAdviceSnapshot driverLocation;

    public OrderEventTracker(CompositeAnalyticsTracker delegate, Timestamped clock, TripAdviceSnapshot driverLocation) {
        this.delegate = delegate;
        this.clock = clock;
        this.driverLocation = driverLocation;
    }

    @Override
    public void track(AnalyticsEvent event, List<? extends EventKey> targets, AnalyticsCallback destination) {
        Iterator iterator = targets.iterator();

        while(iterator.hasNext()) {
            EventKey key = (EventKey)iterator.next();
            switch (key) {
                case CURRENT_LATITUDE:
                    event.putAttribute(key.toString(), Double.valueOf(this.driverLocation.getLatitude()));
                    break;
                case CURRENT_LONGITUDE:
                    event.putAttribute(key.toString(), Double.valueOf(this.driverLocation.getLongitude()));
                    break;
                case DRIVER_ID:
                    event.putAttribute(key.toString(), this.driverLocation.getDriverId());
                    break;
                case TIMESTAMP:
                    event.putAttribute(key.toString(), Long.valueOf(this.clock.getTimestamp()));
            }
        }

        this.delegate.pushEventTo(event, destination);
    }

    /**
     * The driver id comes from the DRIVER_ID key in the list, which track turns into an attribute;
     * mask 4 leaves the destination at its default.
     */
    public final void trackPpoiImageReceived(String orderId) {
        AnalyticsTracker.DefaultImpls.track
                (this, new AnalyticsEvent("PPOI Image Received",
                                MapsKt.mapOf(TuplesKt.to("order ID", orderId)), null, 4, null),
                        CollectionsKt.listOf(EventKey.DRIVER_ID), null, 4, null);
    }

    public final void trackPpoiImageClicked(PickupAnalyticsScreen source, String orderId) {
        // The screen is recorded through source.getValue(), and the driver id again comes from the
        // DRIVER_ID key.
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("PPOI Image Clicked", MapsKt.mapOf(
                new Pair[]{TuplesKt.to("source", source.getValue()), TuplesKt.to("order ID", orderId)})
                , null, 4, null), CollectionsKt
                        .listOf(EventKey.DRIVER_ID), null, 4, null);
    }

    public final void trackTripAdvisorBannerClick(String orderId, String narrative) {
        // Here driver_id is written into the map directly, and mask 6 leaves both the key list and
        // the destination at their defaults, so no EventKey attributes are requested explicitly.
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Trip Advisor Banner Click", MapsKt.mapOf(
                new Pair[]{TuplesKt.to("order_number", orderId), TuplesKt.to("driver_id", this.driverLocation.getDriverId()), TuplesKt.to("narrative_text", narrative)})
                , null, 4, null), null, null, 6, null);
    }

    public final void trackTripAdvisorMessageClick(String orderId, String narrative) {
        // Carries the same three attributes as the banner click; only the event name differs.
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent("Trip Advisor Message Clicked", MapsKt.mapOf
                (new Pair[]{TuplesKt.to("order_number", orderId), TuplesKt.to("driver_id", this.driverLocation.getDriverId()), TuplesKt.to("narrative_text", narrative)}), null, 4, null), null, null, 6, null);
    }

    public final void trackTripAdvisorChatClick(String orderId, String narrative) {
        // Built the same way as the other two Trip Advisor events, under its own event name.
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent
                        ("Trip Advisor Chat Button Clicked", MapsKt.mapOf(
                                new Pair[]{TuplesKt.to("order_number", orderId), TuplesKt.to("driver_id", this.driverLocation.getDriverId()), TuplesKt.to("narrative_text", narrative)}), null, 4, null),
                null, null, 6, null);
    }

    /**
     * Has no state; the public constructor taking a DefaultConstructorMarker only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
