/*
 * Event payload holding order and driver-location data, exposed as two maps. getAttributes carries
 * only a fixed LastServiceType. toParams carries the driver coordinates, GPS flag, order id, click
 * source, customer type and a fixed ServiceType.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class RideRequest extends EventPayload
{
    public String callClickSource;

    public String pickupAddress;

    public String dropoffAddress;

    public final double driverLatitude;

    public final double driverLongitude;

    public final Boolean gps;

    public final String orderId;

    private String customerType;

    public RideRequest(String callClickSource, String pickupAddress, String dropoffAddress, double driverLatitude, double driverLongitude, Boolean gps, String orderId, String customerType)
    {
        this.callClickSource = callClickSource;
        this.pickupAddress = pickupAddress;
        this.dropoffAddress = dropoffAddress;
        this.driverLatitude = driverLatitude;
        this.driverLongitude = driverLongitude;
        this.gps = gps;
        this.orderId = orderId;
        this.customerType = customerType;
    }

    @Override public Map<String, Object> getAttributes()
    {
        Map<String, Object> map = new HashMap();
        map.put("LastServiceType", "GO-KILAT");
        return map;
    }

    /**
     * pickupAddress and dropoffAddress are stored but never put into either map. The coordinates
     * are boxed to Double. A null gps, orderId, source or customer type is stored as a null value,
     * which HashMap allows.
     */
    public Map<String, Object> toParams()
    {
        Map<String, Object> params = new HashMap();
        params.put("DriverLatitude", this.driverLatitude);
        params.put("DriverLongitude", this.driverLongitude);
        params.put("ServiceType", "GO-KILAT");
        params.put("GPS", this.gps);
        params.put("OrderID", this.orderId);
        params.put("CallClickSource", this.callClickSource);
        params.put("CustomerType", this.customerType);
        return params;
    }
}
