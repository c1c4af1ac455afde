/*
 * Holds the device id, phone number, GPS flag and source of a login analytics event and flattens
 * them into a map with string keys.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class LoginEventData {

    public String deviceId;
    public String phoneNumber;
    public Boolean gps;
    private String source;

    public LoginEventData(String deviceId, String phoneNumber, Boolean gps, String source) {
        this.deviceId = deviceId;
        this.phoneNumber = phoneNumber;
        this.gps = gps;
        this.source = source;
    }


    /**
     * Builds a new HashMap on every call, and a null field is kept as a null value under its key.
     */
    public Map<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("GPS", gps);
        map.put("PhoneNumberSubmitted", phoneNumber);
        map.put("DeviceId", deviceId);
        map.put("Source", source);
        return map;
    }
}
