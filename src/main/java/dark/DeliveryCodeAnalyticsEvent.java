/*
 * Holds the fields of a delivery-code analytics event and flattens them into a key-value map for
 * reporting. The service type goes to the base class, and toMap reads the service name back from
 * there. The location, order, customer and code fields are public and mutable, so toMap reflects
 * their values at the moment it is called.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class DeliveryCodeAnalyticsEvent extends BookingBase2 {
    public final String internetConnectionType;
    public final Boolean gps;
    public Double driverLongitude;
    public Double driverLatitude;
    public String orderId;
    public String customerName;

    /**
     * Readable only through getDeliveredTo; toMap does not add it.
     */
    private String deliveredTo;
    public final String driverId;
    private final String entryMethod;
    public String codeEntered;

    public DeliveryCodeAnalyticsEvent(String internetConnectionType, Boolean gps, Double driverLongitude, Double driverLatitude, String orderId, String customerName, String driverId, Integer serviceType, String codeEntered, String entryMethod, String deliveredTo) {
        super(serviceType);
        this.internetConnectionType = internetConnectionType;
        this.gps = gps;
        this.driverLongitude = driverLongitude;
        this.driverLatitude = driverLatitude;
        this.orderId = orderId;
        this.customerName = customerName;
        this.driverId = driverId;
        this.codeEntered = codeEntered;
        this.entryMethod = entryMethod;
        this.deliveredTo = deliveredTo;
    }

    public String getDeliveredTo() {
        return deliveredTo;
    }


    /**
     * Builds a new HashMap on each call, so callers can change it without touching the event.
     * HashMap accepts nulls, so a null field becomes a key with a null value rather than a missing
     * key.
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
        data.put("InternetConnectionType", internetConnectionType);
        data.put("CodeEntered", codeEntered);
        data.put("EntryMethod", entryMethod);
        return data;
    }
}
