/*
 * Holds the fields of a delivery analytics event and flattens them into a map keyed by display
 * names, with the service type handled by the BookingBase2 base class.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class DeliveryAnalyticsEvent extends BookingBase2 {

    public final String internetConnectionType;
    public final Boolean gps;
    public Double driverLongitude;
    public Double driverLatitude;
    public String orderId;
    public String customerName;
    private final String deliveredTo;
    public final String driverId;

    public DeliveryAnalyticsEvent(String internetConnectionType, Boolean gps, Double driverLongitude, Double driverLatitude, String orderId, String customerName, String driverId, Integer serviceType, String deliveredTo) {
        super(serviceType);

        this.internetConnectionType = internetConnectionType;
        this.gps = gps;
        this.driverLongitude = driverLongitude;
        this.driverLatitude = driverLatitude;
        this.orderId = orderId;
        this.customerName = customerName;
        this.driverId = driverId;
        // serviceType goes to the base constructor and is then assigned again to the inherited
        // field with the same value.
        this.serviceType = serviceType;
        this.deliveredTo = deliveredTo;

    }

    /**
     * Builds a fresh HashMap on each call; null fields are kept as null values, and ServiceType
     * holds the base class's service name rather than the raw number.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> data = new HashMap<>();

        data.put("ServiceType", getServiceName());
        data.put("OrderID", orderId);
        data.put("DriverID", driverId);
        data.put("CustomerName", customerName);
        data.put("DriverLatitude", driverLatitude);
        data.put("DriverLongitude", driverLongitude);
        data.put("GPS", gps);
        data.put("DeliveredTo", deliveredTo);
        data.put("InternetConnectionType", internetConnectionType);

        return data;
    }
}
