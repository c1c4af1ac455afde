/*
 * Holds one "Call Customer" analytics event as an immutable value and turns it into the attribute
 * and user-property maps that the base event class reports. getAttributesView builds its keys from
 * the constructor values and then merges in the attributes of the nested PickupRatingEvent.
 * getUserProperties exposes only the service type. equals, hashCode and toString cover every
 * field, so two events built from the same inputs compare equal and hash alike.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CallCustomerEvent extends AnalyticsEvent {
    private final boolean isChatV2Enabled;
    private final String callSource;
    private final String eventSource;
    private final String driverId;
    private final String vehicleType;
    private final double driverLatitude;
    private final double driverLongitude;
    private final String serviceType;
    private final boolean gpsEnabled;
    private final String orderId;
    private final double orderDistanceKM;
    /**
     * Nested event whose attributes are appended to this event's map. getAttributesView calls it
     * without a null check, while equals and hashCode accept null here.
     */
    private final PickupRatingEvent pickupRatingEvent;

    public CallCustomerEvent(boolean isChatV2Enabled, String callSource, String eventSource, String driverId, String vehicleType, double driverLatitude, double driverLongitude, String serviceType, boolean gpsEnabled, String orderId, double orderDistanceKM, PickupRatingEvent pickupRatingEvent) {
        super("Call Customer", null, null, 6, null);
        this.isChatV2Enabled = isChatV2Enabled;
        this.callSource = callSource;
        this.eventSource = eventSource;
        this.driverId = driverId;
        this.vehicleType = vehicleType;
        this.driverLatitude = driverLatitude;
        this.driverLongitude = driverLongitude;
        this.serviceType = serviceType;
        this.gpsEnabled = gpsEnabled;
        this.orderId = orderId;
        this.orderDistanceKM = orderDistanceKM;
        this.pickupRatingEvent = pickupRatingEvent;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // driverId and vehicleType take part in equality but are not sent as attributes.
        // eventSource is reported under "CallClickSource", a key separate from "CallSource", which
        // carries callSource.
        Map<String, Object> map = MapsKt.mapOf(TuplesKt.to("IsChatV2Enabled", Boolean.valueOf(this.isChatV2Enabled)), TuplesKt.to("CallSource", this.callSource), TuplesKt.to("DriverLatitude", Double.valueOf(this.driverLatitude)), TuplesKt.to("DriverLongitude", Double.valueOf(this.driverLongitude)), TuplesKt.to("ServiceType", this.serviceType), TuplesKt.to("GPS", Boolean.valueOf(this.gpsEnabled)), TuplesKt.to("OrderID", this.orderId), TuplesKt.to("OrderDistanceKM", Double.valueOf(this.orderDistanceKM)), TuplesKt.to("CallClickSource", this.eventSource));
        // putAll overwrites any key that the pickup rating attributes share with the map above, so
        // on a name clash the nested event's value is the one reported.
        map.putAll(this.pickupRatingEvent.getAttributesView());
        return map;
    }

    @Override
    public Map<String, Object> getUserProperties() {
        // Uses the same "LastServiceType" key that SmsCustomerEvent sets, so both kinds of contact
        // event write the same user property.
        return MapsKt.mapOf(TuplesKt.to("LastServiceType", this.serviceType));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CallCustomerEvent) {
            CallCustomerEvent callCustomerEvent = (CallCustomerEvent) obj;
            // The fields are checked in two chained conditions, and any mismatch falls through to
            // false. Double.compare, unlike ==, treats two NaN values as equal and 0.0 and -0.0 as
            // different.
            if (this.isChatV2Enabled == callCustomerEvent.isChatV2Enabled && Intrinsics.areEqual(this.callSource, callCustomerEvent.callSource) && Intrinsics.areEqual(this.eventSource, callCustomerEvent.eventSource) && Intrinsics.areEqual(this.driverId, callCustomerEvent.driverId) && Intrinsics.areEqual(this.vehicleType, callCustomerEvent.vehicleType) && Double.compare(this.driverLatitude, callCustomerEvent.driverLatitude) == 0 && Double.compare(this.driverLongitude, callCustomerEvent.driverLongitude) == 0 && Intrinsics.areEqual(this.serviceType, callCustomerEvent.serviceType)) {
                if (this.gpsEnabled == callCustomerEvent.gpsEnabled && Intrinsics.areEqual(this.orderId, callCustomerEvent.orderId) && Double.compare(this.orderDistanceKM, callCustomerEvent.orderDistanceKM) == 0 && Intrinsics.areEqual(this.pickupRatingEvent, callCustomerEvent.pickupRatingEvent)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals, with null strings
        // contributing 0. Example: with a false chat flag and null callSource, eventSource,
        // driverId and vehicleType, the running value is still 0 when the first coordinate hash is
        // added.
        int result = (this.isChatV2Enabled ? 1 : 0) * 31;
        result = (result + (this.callSource != null ? this.callSource.hashCode() : 0)) * 31;
        result = (result + (this.eventSource != null ? this.eventSource.hashCode() : 0)) * 31;
        result = (result + (this.driverId != null ? this.driverId.hashCode() : 0)) * 31;
        result = (((((result + (this.vehicleType != null ? this.vehicleType.hashCode() : 0)) * 31) + DoubleHasher.hashDouble(this.driverLatitude)) * 31) + DoubleHasher.hashDouble(this.driverLongitude)) * 31;
        result = (result + (this.serviceType != null ? this.serviceType.hashCode() : 0)) * 31;
        result = (result + (this.gpsEnabled ? 1 : 0)) * 31;
        result = (((result + (this.orderId != null ? this.orderId.hashCode() : 0)) * 31) + DoubleHasher.hashDouble(this.orderDistanceKM)) * 31;
        return result + (this.pickupRatingEvent != null ? this.pickupRatingEvent.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text is labelled PhoneCallEvent and isV2Enabled rather than with the class and field
        // names, so a search of the output by class name will not find it.
        return "PhoneCallEvent(isV2Enabled=" + this.isChatV2Enabled + ", callSource=" + this.callSource + ", eventSource=" + this.eventSource + ", driverId=" + this.driverId + ", vehicleType=" + this.vehicleType + ", driverLatitude=" + this.driverLatitude + ", driverLongitude=" + this.driverLongitude + ", serviceType=" + this.serviceType + ", gpsEnabled=" + this.gpsEnabled + ", orderId=" + this.orderId + ", orderDistanceKM=" + this.orderDistanceKM + ", pickupRatingEvent=" + this.pickupRatingEvent + ")";
    }
}
