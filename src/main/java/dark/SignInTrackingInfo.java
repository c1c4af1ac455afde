/*
 * Mutable holder for device id, GPS state and screen name that turns them into a property map for
 * tracking events.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class SignInTrackingInfo {
    public String deviceId;
    public Boolean gpsEnabled;
    public String screenName;

    public SignInTrackingInfo(String deviceId, Boolean gpsEnabled, String screenName) {
        this.deviceId = deviceId;
        this.gpsEnabled = gpsEnabled;
        this.screenName = screenName;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // HashMap accepts nulls, so a null field still appears as a key with a null value.
        map.put("GPS", gpsEnabled);
        map.put("DeviceId", deviceId);
        map.put("ScreenName", screenName);
        return map;
    }
}
