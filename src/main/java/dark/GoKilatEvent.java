/*
 * Event payload for a GO-KILAT order that holds order and driver details from the caller.
 * getAttributes gives only a fixed service-type marker, while getDriverAttributes returns the full
 * driver-side set.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class GoKilatEvent extends EventPayload{

    public String callClickSource;
    public String serviceName;
    public String serviceCode;
    public final double driverLatitude;
    public final double driverLongitude;
    public final Boolean gpsEnabled;
    public final String orderId;
    private String customerType;

    public GoKilatEvent(String callClickSource, String serviceName, String serviceCode, double driverLatitude, double driverLongitude,
                        Boolean gpsEnabled, String orderId, String customerType) {
        this.callClickSource = callClickSource;
        this.serviceName = serviceName;
        this.serviceCode = serviceCode;
        this.driverLatitude = driverLatitude;
        this.driverLongitude = driverLongitude;
        this.gpsEnabled = gpsEnabled;
        this.orderId = orderId;
        this.customerType = customerType;
    }

    /**
     * Builds a new map on each call, so callers may change it without affecting this event or
     * later calls.
     */
    @Override public Map<String, Object> getAttributes() {
        Map<String, Object> values = new HashMap<>();
        values.put("LastServiceType", "GO-KILAT");
        return values;
    }

    /**
     * Seven entries. The coordinates are boxed as Double, the GPS flag and the string fields may
     * be null (HashMap accepts that), and the service type is always the fixed "GO-KILAT" label.
     */
    public Map<String, Object> getDriverAttributes(){
        Map<String, Object> values = new HashMap<>();
        values.put("DriverLatitude", this.driverLatitude);
        values.put("DriverLongitude", this.driverLongitude);
        values.put("ServiceType", "GO-KILAT");
        values.put("GPS", this.gpsEnabled);
        values.put("OrderID", this.orderId);
        values.put("CallClickSource", this.callClickSource);
        values.put("CustomerType", this.customerType);
        return values;
    }
}
