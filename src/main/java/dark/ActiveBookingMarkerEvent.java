/*
 * Analytics event for booking map markers whose event name comes from the caller. Attributes and
 * user properties are rebuilt from the stored fields on each call instead of being passed to the
 * base constructor. Events named "Chained Pickup Marker" add a marker count, a marker-added flag
 * and a chaining-enabled user property. Events with any other name report the base user
 * properties.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveBookingMarkerEvent extends AnalyticsEvent{
    private final String activeOrderNumber;
    private final BookingState bookingState;
    private final String chainedOrderNumber;
    private final LatLng chainedOrderOrigin;
    private final boolean featureChainingEnabled;
    private final Driver driver;
    private final String eventName;
    private final int markerCount;
    private final boolean markerAdded;
    public static final ActiveBookingMarkerEvent.Companion Companion = new ActiveBookingMarkerEvent.Companion((DefaultConstructorMarker)null);

    @Override
    public Map<String, Object> getAttributesView() {
        // Builds a fresh map on each call. driver, bookingState and chainedOrderOrigin are
        // dereferenced here, so a null in any of them throws NullPointerException. A null
        // chainedOrderNumber is stored as a null value.
        Map attributes = MapsKt.mutableMapOf(TuplesKt.to("DriverId", this.driver.getId()), TuplesKt.to("ActiveOrderNumber", this.activeOrderNumber), TuplesKt.to("BookingType", this.bookingState.name()), TuplesKt.to("ChainedOrderNumber", this.chainedOrderNumber), TuplesKt.to("ChainedOrderOrigin", this.chainedOrderOrigin.toString()));
        // Only this exact name gets the two marker fields. For example, markerCount 3 with
        // markerAdded true adds MarkerCount=3 and MarkerAdded=true.
        if (Intrinsics.areEqual(this.eventName, "Chained Pickup Marker")) {
            attributes.put("MarkerCount", this.markerCount);
            attributes.put("MarkerAdded", this.markerAdded);
        }

        return attributes;
    }

    @Override
    public Map<String, Object> getUserProperties() {
        return (Intrinsics.areEqual(this.eventName, "Chained Pickup Marker") ? MapsKt.mutableMapOf(TuplesKt.to("FeatureChainingEnabled", Boolean.valueOf(this.featureChainingEnabled))) : super.getUserProperties());
    }

    public ActiveBookingMarkerEvent(String eventName, String activeOrderNumber, BookingState bookingState, boolean featureChainingEnabled, Driver driver, String chainedOrderNumber, LatLng chainedOrderOrigin, int markerCount, boolean markerAdded)  {
        // No attribute map is passed upward because getAttributesView computes it from the fields
        // instead.
        super(eventName, null, null, 6, null);
        this.eventName = eventName;
        this.activeOrderNumber = activeOrderNumber;
        this.bookingState = bookingState;
        this.featureChainingEnabled = featureChainingEnabled;
        this.driver = driver;
        this.chainedOrderNumber = chainedOrderNumber;
        this.chainedOrderOrigin = chainedOrderOrigin;
        this.markerCount = markerCount;
        this.markerAdded = markerAdded;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
              this();
        }
    }
}
