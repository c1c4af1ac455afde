/*
 * Ride and order details plus driver location and connection state, flattened into a string-keyed
 * map for analytics.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class OrderInfo4 extends BookingBase2 {
    public final String connectionType;
    public final Boolean gpsEnabled;
    public Double driverLongitude;
    public Double driverLatitude;
    public String orderId;
    public String customerName;
    public final String driverId;

    public OrderInfo4(String connectionType, Boolean gps, Double driverLongitude, Double driverLatitude, String orderId, String customerName, String driverId, Integer serviceType) {
        // The service type is handed to the base class, and toMap later reads the service name
        // from it.
        super(serviceType);
        this.connectionType = connectionType;
        this.gpsEnabled = gps;
        this.driverLongitude = driverLongitude;
        this.driverLatitude = driverLatitude;
        this.orderId = orderId;
        this.customerName = customerName;
        this.driverId = driverId;
    }

    /**
     * Returns a new map of eight keys on each call; null fields are stored as null values, which
     * HashMap allows.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> returnedParams = new HashMap<>();
        returnedParams.put("ServiceType", this.getServiceName());
        returnedParams.put("OrderID", this.orderId);
        returnedParams.put("DriverID", this.driverId);
        returnedParams.put("CustomerName", this.customerName);
        returnedParams.put("DriverLatitude", this.driverLatitude);
        returnedParams.put("DriverLongitude", this.driverLongitude);
        returnedParams.put("GPS", this.gpsEnabled);
        returnedParams.put("InternetConnectionType", this.connectionType);

        return returnedParams;
    }

}
