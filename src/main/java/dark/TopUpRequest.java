/*
 * Top-up record holding driver, location, device and order details, with toMap building a flat
 * property map from them. serviceTypeId goes to the BookingBase2 constructor as well as this
 * class's own field. The map's ServiceType entry is getServiceName() from the base class, not the
 * raw id. driverId, sessionId and serviceTypeId are left out of the map, and the remaining fields
 * are copied under fixed keys.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class TopUpRequest extends BookingBase2 {

    public String driverId, sessionId;
    public Integer serviceTypeId;
    public Double driverLatitude, driverLongitude;
    public String deviceId;
    public Boolean gpsEnabled;
    public String orderId;
    public String customerName;
    public double topupValue;

    public TopUpRequest(String driverId, String sessionId, Integer serviceTypeId, Double driverLatitude, Double driverLongitude, String deviceId, Boolean gpsEnabled, String orderId, String customerName, double topupValue) {
        super(serviceTypeId);
        this.driverId = driverId;
        this.sessionId = sessionId;
        this.serviceTypeId = serviceTypeId;
        this.driverLatitude = driverLatitude;
        this.driverLongitude = driverLongitude;
        this.deviceId = deviceId;
        this.gpsEnabled = gpsEnabled;
        this.orderId = orderId;
        this.customerName = customerName;
        this.topupValue = topupValue;
    }

    public Map<String, Object> toMap() {
        // Each call builds a new HashMap. Null fields become null entries, and topupValue is boxed
        // to a Double.
        HashMap<String, Object> result = new HashMap<>();
        result.put("ServiceType", getServiceName());
        result.put("DriverLatitude", driverLatitude);
        result.put("DriverLongitude", driverLongitude);
        result.put("DeviceId", deviceId);
        result.put("GPS", gpsEnabled);
        result.put("OrderID", orderId);
        result.put("CustomerName", customerName);
        // A primitive double, so this entry is never null even when the others are.
        result.put("TopupValue", topupValue);

        return result;
    }

}
