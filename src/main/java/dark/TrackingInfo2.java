package dark;

import java.util.HashMap;
import java.util.Map;

public class TrackingInfo2 {
    public String deviceId;
    public Boolean gpsEnabled;
    public String screenName;

    public TrackingInfo2(String deviceId, Boolean gpsEnabled, String screenName) {
        this.deviceId = deviceId;
        this.gpsEnabled = gpsEnabled;
        this.screenName = screenName;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("GPS", gpsEnabled);
        map.put("DeviceId", deviceId);
        map.put("ScreenName", screenName);
        return map;
    }
}
