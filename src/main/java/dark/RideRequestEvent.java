/*
 * Payload for a ride request, holding driver position, device id, requested amount and a request
 * id, and exposing them as a string-keyed map through toMap.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class RideRequestEvent extends EventPayload {
    public final String deviceId;
    public final Double driverLatitude;
    public final Double driverLongitude;
    public  String requestId;
    public Integer requestedAmount;

    public RideRequestEvent(String str, Double d, Double d2, String str2, Integer num) {
        this.requestId = str;
        this.driverLatitude = d;
        this.driverLongitude = d2;
        this.deviceId = str2;
        this.requestedAmount = num;
    }

    /**
     * requestId stays on the object but is left out of the map. HashMap accepts null values, so a
     * null field still appears as a key mapped to null.
     */
    public Map<String, Object> toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("DriverLatitude", this.driverLatitude);
        hashMap.put("DriverLongitude", this.driverLongitude);
        hashMap.put("DeviceId", this.deviceId);
        hashMap.put("RequestedAmount", this.requestedAmount);
        return hashMap;
    }
}
