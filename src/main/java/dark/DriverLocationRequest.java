/*
 * Immutable bundle of a driver's phone, position, device and GPS flag, with toMap turning the
 * location part into a keyed map.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class DriverLocationRequest {
    public final String phone;
    public final String appLastUpdatedAt;
    public final Double driverLatitude;
    public final Double driverLongitude;
    public final String deviceId;
    public final Boolean gps;

    public DriverLocationRequest(String phone, Double lat, Double lng, String deviceId, Boolean gps, String appLastUpdatedAt){
        this.phone = phone;
        this.driverLatitude = lat;
        this.driverLongitude = lng;
        this.deviceId = deviceId;
        this.gps = gps;
        this.appLastUpdatedAt = appLastUpdatedAt;
    }

    /**
     * Only the coordinates, device id and GPS flag go into the map; phone and appLastUpdatedAt
     * stay out, and PhoneInfoRequest sends them as attributes instead.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<>();
        result.put("DriverLatitude", driverLatitude);
        result.put("DriverLongitude", driverLongitude);
        result.put("DeviceId", deviceId);
        result.put("GPS", gps);
        return result;
    }
}
