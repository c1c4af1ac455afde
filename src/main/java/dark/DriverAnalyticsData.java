/*
 * Holds one driver analytics snapshot (order, position, GPS state, connection type and trip count)
 * and flattens it into a string-keyed map for an event payload. The service count goes to the
 * superclass, which supplies the ServiceType value through getServiceName.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class DriverAnalyticsData extends BookingBase2 {
    public final String connectionType;
    public Boolean gpsEnabled;
    public Double driverLatitude;
    public Double driverLongitude;
    public String orderId;
    public final Integer numberOfTrips;
    public final Integer serviceCount;

    public DriverAnalyticsData(String orderId, Double latitude, Double longitude, Integer numberOfTrips, Integer serviceCount, String connectionType, Boolean gpsEnabled) {
        super(serviceCount);
        this.orderId = orderId;
        this.driverLatitude = latitude;
        this.driverLongitude = longitude;
        this.numberOfTrips = numberOfTrips;
        this.serviceCount = serviceCount;
        this.connectionType = connectionType;
        this.gpsEnabled = gpsEnabled;
    }

    /**
     * Builds a new HashMap on each call. Null fields are stored as null values, and serviceCount
     * itself is not a key.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("ServiceType", getServiceName());
        map.put("InternetConnectionType", this.connectionType);
        map.put("OrderID", this.orderId);
        map.put("DriverLatitude", this.driverLatitude);
        map.put("DriverLongitude", this.driverLongitude);
        map.put("GPS", this.gpsEnabled);
        map.put("NumberOfTrips", this.numberOfTrips);
        return map;
    }
}
