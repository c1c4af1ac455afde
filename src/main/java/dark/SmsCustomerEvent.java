/*
 * Holds one "SMS Customer" analytics event as an immutable value and turns it into attribute and
 * user-property maps. getAttributesView emits the order and service details, a fixed "Type" of
 * "SMS", the chat identifiers and the driver name. It then merges in the nested
 * PickupRatingEvent's attributes. getUserProperties reports only the service type. equals and
 * hashCode cover all fourteen fields.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SmsCustomerEvent extends AnalyticsEvent {
    private final boolean isChatV2Enabled;
    private final String eventSource;
    private final String driverId;
    private final String vehicleType;
    private final double driverLatitude;
    private final double driverLongitude;
    private final String serviceType;
    private final boolean gpsEnabled;
    private final String orderId;
    private final double orderDistanceKM;
    private final String chatId;
    private final String chatToken;
    private final String driverName;
    /**
     * Nested event merged into the attributes. getAttributesView needs it non-null, while equals
     * and hashCode accept null.
     */
    private final PickupRatingEvent pickupRatingEvent;

    public SmsCustomerEvent(boolean isChatV2Enabled, String eventSource, String driverId, String vehicleType, double driverLatitude, double driverLongitude, String serviceType, boolean gpsEnabled, String orderId, double orderDistanceKM, String chatId, String chatToken, String driverName, PickupRatingEvent pickupRatingEvent) {
        super("SMS Customer", null, null, 6, null);
        this.isChatV2Enabled = isChatV2Enabled;
        this.eventSource = eventSource;
        this.driverId = driverId;
        this.vehicleType = vehicleType;
        this.driverLatitude = driverLatitude;
        this.driverLongitude = driverLongitude;
        this.serviceType = serviceType;
        this.gpsEnabled = gpsEnabled;
        this.orderId = orderId;
        this.orderDistanceKM = orderDistanceKM;
        this.chatId = chatId;
        this.chatToken = chatToken;
        this.driverName = driverName;
        this.pickupRatingEvent = pickupRatingEvent;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // driverId, vehicleType and both coordinates take part in equals but are not emitted here.
        // eventSource is reported as "SMSClickSource", and "Type" is always the literal "SMS".
        Map<String, Object> map = MapsKt.mapOf(TuplesKt.to("IsChatV2Enabled", Boolean.valueOf(this.isChatV2Enabled)), TuplesKt.to("ServiceType", this.serviceType), TuplesKt.to("GPS", Boolean.valueOf(this.gpsEnabled)), TuplesKt.to("OrderID", this.orderId), TuplesKt.to("OrderDistanceKM", Double.valueOf(this.orderDistanceKM)), TuplesKt.to("SMSClickSource", this.eventSource), TuplesKt.to("Type", "SMS"), TuplesKt.to("ChatId", this.chatId), TuplesKt.to("ChatToken", this.chatToken), TuplesKt.to("DriverName", this.driverName));
        // putAll lets the pickup rating attributes overwrite any key they share with the map
        // above.
        map.putAll(this.pickupRatingEvent.getAttributesView());
        return map;
    }

    @Override
    public Map<String, Object> getUserProperties() {
        // This is the same "LastServiceType" key that CallCustomerEvent sets, so both contact
        // events write the same user property.
        return MapsKt.mapOf(TuplesKt.to("LastServiceType", this.serviceType));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SmsCustomerEvent) {
            SmsCustomerEvent smsCustomerEvent = (SmsCustomerEvent) obj;
            // Equality is split over two chained conditions, and any mismatch falls through to
            // false. The doubles use Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
            if (this.isChatV2Enabled == smsCustomerEvent.isChatV2Enabled && Intrinsics.areEqual(this.eventSource, smsCustomerEvent.eventSource) && Intrinsics.areEqual(this.driverId, smsCustomerEvent.driverId) && Intrinsics.areEqual(this.vehicleType, smsCustomerEvent.vehicleType) && Double.compare(this.driverLatitude, smsCustomerEvent.driverLatitude) == 0 && Double.compare(this.driverLongitude, smsCustomerEvent.driverLongitude) == 0 && Intrinsics.areEqual(this.serviceType, smsCustomerEvent.serviceType)) {
                if (this.gpsEnabled == smsCustomerEvent.gpsEnabled && Intrinsics.areEqual(this.orderId, smsCustomerEvent.orderId) && Double.compare(this.orderDistanceKM, smsCustomerEvent.orderDistanceKM) == 0 && Intrinsics.areEqual(this.chatId, smsCustomerEvent.chatId) && Intrinsics.areEqual(this.chatToken, smsCustomerEvent.chatToken) && Intrinsics.areEqual(this.driverName, smsCustomerEvent.driverName) && Intrinsics.areEqual(this.pickupRatingEvent, smsCustomerEvent.pickupRatingEvent)) {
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
        // counting as 0. Example: a true chat flag with null eventSource, driverId and vehicleType
        // gives 1*31 = 31, then 961, 29791 and 923521 before the first coordinate hash is added.
        int result = (this.isChatV2Enabled ? 1 : 0) * 31;
        result = (result + (this.eventSource != null ? this.eventSource.hashCode() : 0)) * 31;
        result = (result + (this.driverId != null ? this.driverId.hashCode() : 0)) * 31;
        result = (((((result + (this.vehicleType != null ? this.vehicleType.hashCode() : 0)) * 31) + DoubleHasher.hashDouble(this.driverLatitude)) * 31) + DoubleHasher.hashDouble(this.driverLongitude)) * 31;
        result = (result + (this.serviceType != null ? this.serviceType.hashCode() : 0)) * 31;
        result = (result + (this.gpsEnabled ? 1 : 0)) * 31;
        result = (((result + (this.orderId != null ? this.orderId.hashCode() : 0)) * 31) + DoubleHasher.hashDouble(this.orderDistanceKM)) * 31;
        result = (result + (this.chatId != null ? this.chatId.hashCode() : 0)) * 31;
        result = (result + (this.chatToken != null ? this.chatToken.hashCode() : 0)) * 31;
        result = (result + (this.driverName != null ? this.driverName.hashCode() : 0)) * 31;
        return result + (this.pickupRatingEvent != null ? this.pickupRatingEvent.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text is labelled SmsEvent and isV2Enabled rather than with the class and field
        // names, and it lists every field in declaration order.
        return "SmsEvent(isV2Enabled=" + this.isChatV2Enabled + ", eventSource=" + this.eventSource + ", driverId=" + this.driverId + ", vehicleType=" + this.vehicleType + ", driverLatitude=" + this.driverLatitude + ", driverLongitude=" + this.driverLongitude + ", serviceType=" + this.serviceType + ", gpsEnabled=" + this.gpsEnabled + ", orderId=" + this.orderId + ", orderDistanceKM=" + this.orderDistanceKM + ", chatId=" + this.chatId + ", chatToken=" + this.chatToken + ", driverName=" + this.driverName + ", pickupRatingEvent=" + this.pickupRatingEvent + ")";
    }
}
