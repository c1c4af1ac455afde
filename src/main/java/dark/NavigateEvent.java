/*
 * Records a navigation action as an analytics event whose name is supplied by the caller and also
 * kept as a field. getAttributesView reports the driver's coordinates, service type, GPS state,
 * order id, distance, click source and seconds to navigate, leaving out the event name, driver id
 * and vehicle type, while getUserProperties exposes only the service type. equals and hashCode
 * cover all eleven fields in constructor order.
 */
package dark;

import java.util.Map;
import java.lang.Integer;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateEvent extends AnalyticsEvent {
    private final String driverId;
    private final double driverLatitude;
    private final double driverLongitude;
    private final String eventName;
    private final String eventSource;
    private final boolean gpsEnabled;
    private final double orderDistanceKM;
    private final String orderId;
    private final String serviceType;
    private final int secondsToNavigate;
    private final String vehicleType;

    /**
     * str becomes both the parent's event name and eventName; str2 is the click source reported as
     * NavigateClickSource, and d3 is the order distance.
     */
    public NavigateEvent(String str, String str2, String str3, String str4, int i, double d, double d2, String str5, boolean z, String str6, double d3) {
        super(str, null, null, 6, null);
        this.eventName = str;
        this.eventSource = str2;
        this.driverId = str3;
        this.vehicleType = str4;
        this.secondsToNavigate = i;
        this.driverLatitude = d;
        this.driverLongitude = d2;
        this.serviceType = str5;
        this.gpsEnabled = z;
        this.orderId = str6;
        this.orderDistanceKM = d3;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // Numbers and the flag are boxed and nulls are kept, so a missing orderId or serviceType
        // shows up as a null value.
        return MapsKt.mapOf(TuplesKt.to("DriverLatitude", Double.valueOf(this.driverLatitude)), TuplesKt.to("DriverLongitude", Double.valueOf(this.driverLongitude)), TuplesKt.to("ServiceType", this.serviceType), TuplesKt.to("GPS", Boolean.valueOf(this.gpsEnabled)), TuplesKt.to("OrderID", this.orderId), TuplesKt.to("OrderDistanceKM", Double.valueOf(this.orderDistanceKM)), TuplesKt.to("NavigateClickSource", this.eventSource), TuplesKt.to("SecondsToNavigate", Integer.valueOf(this.secondsToNavigate)));
    }

    @Override
    public Map<String, Object> getUserProperties() {
        // Sets LastServiceType, the same user-property key ChatStartEvent uses.
        return MapsKt.mapOf(TuplesKt.to("LastServiceType", this.serviceType));
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NavigateEvent) {
                NavigateEvent navigateEvent = (NavigateEvent) obj;
                // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0; the
                // first mismatching field ends the check.
                if (!(Intrinsics.areEqual(this.eventName, navigateEvent.eventName) && Intrinsics.areEqual(this.eventSource, navigateEvent.eventSource) && Intrinsics.areEqual(this.driverId, navigateEvent.driverId) && Intrinsics.areEqual(this.vehicleType, navigateEvent.vehicleType) && this.secondsToNavigate == navigateEvent.secondsToNavigate && Double.compare(this.driverLatitude, navigateEvent.driverLatitude) == 0 && Double.compare(this.driverLongitude, navigateEvent.driverLongitude) == 0 && Intrinsics.areEqual(this.serviceType, navigateEvent.serviceType) && this.gpsEnabled == navigateEvent.gpsEnabled && Intrinsics.areEqual(this.orderId, navigateEvent.orderId) && Double.compare(this.orderDistanceKM, navigateEvent.orderDistanceKM) == 0)) {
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
        String str = this.eventName;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.eventSource;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.driverId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.vehicleType;
        hashCode = (((((((hashCode + (str != null ? str.hashCode() : 0)) * 31) + Integer.hashCode(this.secondsToNavigate)) * 31) + DoubleHasher.hashDouble(this.driverLatitude)) * 31) + DoubleHasher.hashDouble(this.driverLongitude)) * 31;
        str = this.serviceType;
        // No multiply here: the factor of 31 for serviceType is applied on the next line together
        // with the GPS term.
        hashCode = hashCode + (str != null ? str.hashCode() : 0);
        int i2 = this.gpsEnabled ? 1 : 0;
        // The ternary yields i2 unchanged, so the GPS flag adds 1 when true and 0 when false.
        hashCode = (hashCode * 31) + (i2 != 0 ? 1 : i2);
        String str2 = this.orderId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // orderDistanceKM is the last term and is added without a trailing multiply, so the hash
        // ends with its DoubleHasher value.
        return (((hashCode * 31) + i) * 31) + DoubleHasher.hashDouble(this.orderDistanceKM);
    }

    @Override
    public String toString() {
        return "NavigateEvent(eventName=" + this.eventName + ", eventSource=" + this.eventSource + ", driverId=" + this.driverId + ", vehicleType=" + this.vehicleType + ", secondsToNavigate=" + this.secondsToNavigate + ", driverLatitude=" + this.driverLatitude + ", driverLongitude=" + this.driverLongitude + ", serviceType=" + this.serviceType + ", gpsEnabled=" + this.gpsEnabled + ", orderId=" + this.orderId + ", orderDistanceKM=" + this.orderDistanceKM + ")";
    }
}
