/*
 * Carries a device id, a GPS flag and a retry type, and turns them into a string-keyed map.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class SignInRequest {
    public String deviceId;
    public Boolean gpsEnabled;
    public String retryType;

    public SignInRequest(String deviceId, Boolean gpsEnabled, String retryType) {
        this.deviceId = deviceId;
        this.gpsEnabled = gpsEnabled;
        this.retryType = retryType;
    }

    public Map<String, Object> toMap() {
        // A new HashMap is built on every call, and null fields go in as null values, which
        // HashMap allows.
        HashMap<String, Object> request = new HashMap<>();
        request.put("GPS", this.gpsEnabled);
        request.put("DeviceId", this.deviceId);
        request.put("RetryType", this.retryType);
        return request;
    }
}
