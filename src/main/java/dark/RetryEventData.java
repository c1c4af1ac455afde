/*
 * Holds the device id, GPS flag, attempt number and retry type of an OTP resend and flattens them
 * into a map for analytics. The presenter passes its current OTP mode name as the retry type.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class RetryEventData {

    public String deviceId;
    public Boolean gps;
    public Integer retryAttempt;
    public String retryType;

    public RetryEventData(String deviceId, Boolean gps, Integer retryAttempt, String retryType) {
        this.deviceId = deviceId;
        this.gps = gps;
        this.retryAttempt = retryAttempt;
        this.retryType = retryType;
    }

    public Map<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("GPS", gps);
        map.put("DeviceId", deviceId);
        map.put("RetryAttempt", retryAttempt);
        map.put("RetryType", retryType);
        return map;
    }
}
