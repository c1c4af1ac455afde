/*
 * Records a customer-chat start as an analytics event named "Chat Customer", holding sixteen
 * values about the driver, order, chat session and an embedded PickupRatingEvent.
 * getAttributesView reports eleven of those fields plus a constant Type of "Chat" and then merges
 * in the pickup rating's own attributes, while getUserProperties exposes only the service type.
 * equals and hashCode cover all sixteen fields in constructor order, including the driver id,
 * coordinates and vehicle type, which are never reported as attributes.
 */
package dark;

import kotlin.TuplesKt;
import java.util.Map;
import java.lang.Integer;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChatStartEvent extends AnalyticsEvent {
    private final String chatId;
    private final String chatToken;
    private final boolean chatSegmentEnabled;
    private final String driverId;
    private final String driverName;
    private final String smsClickSource;
    private final double driverLatitude;
    private final double driverLongitude;
    private final boolean gpsEnabled;
    private final double orderDistanceKM;
    private final String orderId;
    private final PickupRatingEvent pickupRatingEvent;
    private final int secondsToChat;
    private final String serviceType;
    private final boolean isV2Enabled;
    private final String vehicleType;

    /**
     * Argument order differs from field order: z is isV2Enabled, str the SMS click source, d and
     * d2 the driver's latitude and longitude, d3 the order distance, str6 and str7 the chat id and
     * token, and z3 the chat segment flag.
     */
    public ChatStartEvent(boolean z, String str, String str2, String str3, int i, double d, double d2, String str4, boolean z2, String str5, double d3, String str6, String str7, String str8, boolean z3, PickupRatingEvent pickupRatingEvent) {
        super("Chat Customer", null, null, 6, null);
        this.isV2Enabled = z;
        this.smsClickSource = str;
        this.driverId = str2;
        this.vehicleType = str3;
        this.secondsToChat = i;
        this.driverLatitude = d;
        this.driverLongitude = d2;
        this.serviceType = str4;
        this.gpsEnabled = z2;
        this.orderId = str5;
        this.orderDistanceKM = d3;
        this.chatId = str6;
        this.chatToken = str7;
        this.driverName = str8;
        this.chatSegmentEnabled = z3;
        this.pickupRatingEvent = pickupRatingEvent;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // Booleans, the int and the double are boxed; string fields are stored as given, so a null
        // string appears as a null value instead of being skipped.
        Map attributes = MapsKt.mapOf(
                TuplesKt.to("IsChatV2Enabled", Boolean.valueOf(this.isV2Enabled)),
                TuplesKt.to("ServiceType", this.serviceType),
                TuplesKt.to("GPS", Boolean.valueOf(this.gpsEnabled)),
                TuplesKt.to("OrderID", this.orderId),
                TuplesKt.to("OrderDistanceKM", Double.valueOf(this.orderDistanceKM)),
                TuplesKt.to("SMSClickSource", this.smsClickSource),
                TuplesKt.to("SecondsToSMS", Integer.valueOf(this.secondsToChat)),
                TuplesKt.to("Type", "Chat"),
                TuplesKt.to("ChatId", this.chatId),
                TuplesKt.to("ChatToken", this.chatToken),
                TuplesKt.to("DriverName", this.driverName),
                TuplesKt.to("ChatRemoteConfig", Boolean.valueOf(this.chatSegmentEnabled)));
        // Needs a non-null pickupRatingEvent, since the call dereferences it; any key it shares
        // with the map above takes the pickup rating's value because putAll overwrites.
        attributes.putAll(this.pickupRatingEvent.getAttributesView());
        return attributes;
    }

    @Override
    public Map<String, Object> getUserProperties() {
        // Only the service type becomes a user property, under the key LastServiceType.
        return MapsKt.mapOf(TuplesKt.to("LastServiceType", this.serviceType));
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChatStartEvent) {
                ChatStartEvent chatStartEvent = (ChatStartEvent) obj;
                // Doubles go through Double.compare, so NaN equals NaN while 0.0 and -0.0 differ;
                // every other field must also match for true.
                if (!(this.isV2Enabled == chatStartEvent.isV2Enabled && Intrinsics.areEqual(this.smsClickSource, chatStartEvent.smsClickSource) && Intrinsics.areEqual(this.driverId, chatStartEvent.driverId) && Intrinsics.areEqual(this.vehicleType, chatStartEvent.vehicleType) && this.secondsToChat == chatStartEvent.secondsToChat && Double.compare(this.driverLatitude, chatStartEvent.driverLatitude) == 0 && Double.compare(this.driverLongitude, chatStartEvent.driverLongitude) == 0 && Intrinsics.areEqual(this.serviceType, chatStartEvent.serviceType) && this.gpsEnabled == chatStartEvent.gpsEnabled && Intrinsics.areEqual(this.orderId, chatStartEvent.orderId) && Double.compare(this.orderDistanceKM, chatStartEvent.orderDistanceKM) == 0 && Intrinsics.areEqual(this.chatId, chatStartEvent.chatId) && Intrinsics.areEqual(this.chatToken, chatStartEvent.chatToken) && Intrinsics.areEqual(this.driverName, chatStartEvent.driverName) && this.chatSegmentEnabled == chatStartEvent.chatSegmentEnabled && Intrinsics.areEqual(this.pickupRatingEvent, chatStartEvent.pickupRatingEvent))) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Booleans add 1 or 0 and null references 0, and each step multiplies the running sum by
        // 31 before the next field; isV2Enabled true with a null smsClickSource gives (1 * 31 + 0)
        // * 31 = 961 before driverId is added.
        int hashCode = this.isV2Enabled ? 1 : 0;
        hashCode *= 31;
        String str = this.smsClickSource;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.driverId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.vehicleType;
        int hashInt = (((((((hashCode + (str != null ? str.hashCode() : 0)) * 31) + Integer.hashCode(this.secondsToChat)) * 31) + DoubleHasher.hashDouble(this.driverLatitude)) * 31) + DoubleHasher.hashDouble(this.driverLongitude)) * 31;
        str = this.serviceType;
        hashInt = (hashInt + (str != null ? str.hashCode() : 0)) * 31;
        hashInt = (hashInt + (this.gpsEnabled ? 1 : 0)) * 31;
        str = this.orderId;
        hashInt = (((hashInt + (str != null ? str.hashCode() : 0)) * 31) + DoubleHasher.hashDouble(this.orderDistanceKM)) * 31;
        str = this.chatId;
        hashInt = (hashInt + (str != null ? str.hashCode() : 0)) * 31;
        str = this.chatToken;
        hashInt = (hashInt + (str != null ? str.hashCode() : 0)) * 31;
        str = this.driverName;
        hashInt = (hashInt + (str != null ? str.hashCode() : 0)) * 31;
        hashInt = (hashInt + (this.chatSegmentEnabled ? 1 : 0)) * 31;
        PickupRatingEvent pickupRatingEvent = this.pickupRatingEvent;
        // A null pickupRatingEvent adds 0, so hashing works without one even though
        // getAttributesView needs it.
        if (pickupRatingEvent != null) {
            i = pickupRatingEvent.hashCode();
        }
        return hashInt + i;
    }

    @Override
    public String toString() {
        return "ChatStartEvent(isV2Enabled=" + this.isV2Enabled + ", eventSource=" + this.smsClickSource + ", driverId=" + this.driverId + ", vehicleType=" + this.vehicleType + ", secondsToChat=" + this.secondsToChat + ", driverLatitude=" + this.driverLatitude + ", driverLongitude=" + this.driverLongitude + ", serviceType=" + this.serviceType + ", gpsEnabled=" + this.gpsEnabled + ", orderId=" + this.orderId + ", orderDistanceKM=" + this.orderDistanceKM + ", chatId=" + this.chatId + ", chatToken=" + this.chatToken + ", driverName=" + this.driverName + ", chatSegmentEnabled=" + this.chatSegmentEnabled + ", pickupRatingEvent=" + this.pickupRatingEvent + ")";
    }
}
