/*
 * Builds driver analytics events and sends them through a CompositeAnalyticsTracker. Each helper
 * assembles an AnalyticsEvent from its arguments plus driver data read from the
 * TripAdviceSnapshot, then calls AnalyticsTracker.DefaultImpls.track, which fills the defaulted
 * arguments and calls back into this class's track. track appends attributes for the requested
 * EventKeys and hands the event to the delegate with the chosen destination. The snapshot and
 * clock are read when each event is built, so the values reflect the driver's state at that
 * moment.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class DriverEventTracker implements AnalyticsTracker {
    private final CompositeAnalyticsTracker delegate;
    private final Timestamped       clock;

    /**
     * Supplies the driver id, the current coordinates, the last location fix and the service-type
     * names used by the events built here.
     */
    private final TripAdviceSnapshot driverLocation;

    public DriverEventTracker(CompositeAnalyticsTracker delegate, Timestamped clock, TripAdviceSnapshot driverLocation) {
        this.delegate = delegate;
        this.clock = clock;
        this.driverLocation = driverLocation;
    }

    @Override
    public void track(AnalyticsEvent event, List<? extends EventKey> attrs, AnalyticsCallback destination) {
        Iterator iterator = attrs.iterator();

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
                    // The missing break does no harm because this is the last case.
                    event.putAttribute(key.toString(), Long.valueOf(this.clock.getTimestamp()));
            }
        }

        this.delegate.pushEventTo(event, destination);
    }

    public final void trackArrivedAtMerchant(String eventName, LatLng merchantLocation, String orderNo) {
        // Both positions are joined as "lat,lng", e.g. latitude -6.2 and longitude 106.8 give
        // "-6.2,106.8".
        String arrivedLatLong = String.valueOf(this.driverLocation.getLatitude()) + "," + this.driverLocation.getLongitude();

        String merchantLatLong = String.valueOf(merchantLocation.latitude) + "," + merchantLocation.longitude;
        // Mask 2 leaves the EventKey list at its default and fixes the destination to one
        // AnalyticsCallback constant. The inner 4 leaves the event's third constructor argument at
        // its default.
        AnalyticsTracker.DefaultImpls.track(this, new AnalyticsEvent(eventName, MapsKt.mapOf(
                new Pair[]{TuplesKt.to("Arrived Lat Long", arrivedLatLong), TuplesKt
                        .to("Merchant Lat Long", merchantLatLong), TuplesKt
                        .to("OrderNo", orderNo), TuplesKt
                        .to("Arrival Time", DateFormatExtensions.currentDateTime()), TuplesKt
                        .to("DriverID", this.driverLocation.getDriverId())}), null, 4, null),
                null, AnalyticsCallback.CLEVERTAP, 2, null);
    }

    public final void trackOrderDetails(String eventName, String source, int itemType, String orderId, String productName) {
        // Timestamp is stored here as a string, whereas the TIMESTAMP key in track adds it as a
        // Long.
        AnalyticsEvent event = new AnalyticsEvent(eventName, MapsKt.mapOf(
                new Pair[]{TuplesKt.to
                        ("Source", source), TuplesKt.to("Timestamp", String
                        .valueOf(this.clock.getTimestamp())), TuplesKt
                        .to("ServiceType", this.driverLocation.getTypeName(itemType)), TuplesKt
                        .to("OrderID", orderId), TuplesKt.to("Title", productName)}), null, 4, null);

        AnalyticsTracker.DefaultImpls.track(this, event, null, AnalyticsCallback.CLEVERTAP, 2, null);
    }

    public final void trackCustomEvent(PickupRatingSegmentEvent customEvent) {

        // The custom event is passed straight through, so it must be an AnalyticsEvent subtype. It
        // gets the same default key list and fixed destination as the other helpers.
        AnalyticsTracker.DefaultImpls.track(this, customEvent, null, AnalyticsCallback.CLEVERTAP, 2, null);
    }

    public final void trackButtonClick(String eventName, String buttonName, String orderId, String currentState) {
        AnalyticsEvent event = new AnalyticsEvent(eventName, MapsKt.mapOf(
                new Pair[]{TuplesKt.to("DriverID", this.driverLocation.getDriverId()), TuplesKt
                        .to("OrderID", orderId), TuplesKt.to("ButtonClick", buttonName), TuplesKt
                        .to("Source", currentState)}), null, 4, null);
        AnalyticsTracker.DefaultImpls.track(this, event, null, AnalyticsCallback.CLEVERTAP, 2, null);
    }

    public final void trackServiceTypeEnabled(String eventName, String source, int serviceType, String orderNo, boolean enabled) {
        AnalyticsEvent event = new AnalyticsEvent(eventName, MapsKt.mapOf(
                new Pair[]{TuplesKt.to("Source", source), TuplesKt
                        .to("Timestamp", String.valueOf(this.clock.getTimestamp())), TuplesKt
                        .to("ServiceType", this.driverLocation.getTypeName(serviceType)), TuplesKt
                        .to("OrderID", orderNo), TuplesKt
                        .to("isButtonEnabled", Boolean.valueOf(enabled))}), null, 4, null);

        AnalyticsTracker.DefaultImpls.track(this, event, null, AnalyticsCallback.CLEVERTAP, 2, null);
    }

    public final void trackGeofenceCardShown(ActionChoice actionChoice, NavigationStepType message, String orderId, LatLng destinationCoordinates, Float distance) {

        // The seventh slot starts as null and is filled at index 6 once the location fix has been
        // read; mapOf must run only after that.
        Pair[] pairs = new Pair[]{
                TuplesKt.to("orderId", orderId), TuplesKt
                        .to("source", message.name()), TuplesKt.to("action selected", actionChoice
                        .name()), TuplesKt
                        .to("destination latitude", destinationCoordinates.latitude), TuplesKt
                        .to("destination longitude", destinationCoordinates.longitude), TuplesKt
                        .to("destination distance", distance), null
        };

        LastLocationFix location = this.driverLocation.getLocation();

        // With no last fix, the "location timestamp" entry is kept with a null value rather than
        // being dropped.
        Long timestamp = location != null ? Long.valueOf(location.getTimestamp()) : null;

        pairs[6] = TuplesKt.to("location timestamp", timestamp);
        Map eventMap = MapsKt.mapOf(pairs);
        AnalyticsEvent event = new AnalyticsEvent("Geofence Card Shown",
                eventMap, null, 4, null);
        // Unlike the other helpers, this one passes an explicit key list, so track adds the driver
        // id, the clock timestamp and the current longitude and latitude. Mask 4 leaves the
        // destination at its default.
        AnalyticsTracker.DefaultImpls.track(this, event,
                CollectionsKt.listOf(new EventKey[]{EventKey.DRIVER_ID, EventKey.TIMESTAMP, EventKey.CURRENT_LONGITUDE, EventKey.CURRENT_LATITUDE}),
                null, 4, null);
    }
}
