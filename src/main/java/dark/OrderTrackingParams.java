/*
 * Event payload for order tracking. getAttributes returns one constant service-type attribute,
 * while getTrackingParams puts the driver's location, GPS state, order id, call click source and
 * customer type into a map under fixed keys.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class OrderTrackingParams extends EventPayload {
    public String callClickSource;
    public String sessionToken;
    public String appVersion;

    public final double driverLatitude;
    public final double driverLongitude;
    public final Boolean gpsEnabled;
    public final String orderId;
    private String customerType;

    public OrderTrackingParams(String callClickSource, String sessionToken, String appVersion, double driverLatitude, double driverLongitude, Boolean gpsEnabled, String orderId, String customerType) {
        this.callClickSource = callClickSource;
        this.sessionToken = sessionToken;
        this.appVersion = appVersion;
        this.driverLatitude = driverLatitude;
        this.driverLongitude = driverLongitude;
        this.gpsEnabled = gpsEnabled;
        this.orderId = orderId;
        this.customerType = customerType;
    }

    @Override
    public Map<String, Object> getAttributes() {
        // Each call returns a new mutable map that holds only the constant service type.
        Map<String, Object> result = new HashMap<>();
        result.put("LastServiceType", "GO-KILAT");
        return result;
    }

    public Map<String, Object> getTrackingParams() {
        // Values go in unchecked, so a null gpsEnabled, orderId, callClickSource or customerType
        // becomes a null value, which HashMap allows. sessionToken and appVersion are not among
        // the seven keys.
        Map<String, Object> result = new HashMap<>();
        result.put("DriverLatitude", driverLatitude);
        result.put("DriverLongitude", driverLongitude);
        result.put("ServiceType", "GO-KILAT");
        result.put("GPS", gpsEnabled);
        result.put("OrderID", orderId);
        result.put("CallClickSource", callClickSource);
        result.put("CustomerType", customerType);
        return result;
    }
}
