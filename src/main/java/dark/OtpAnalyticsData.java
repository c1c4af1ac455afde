/*
 * Holds the details of an OTP submission, and toMap flattens them into a new HashMap under the
 * keys "GPS", "OtpSubmitted", "DeviceId", "Source" and "Type".
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class OtpAnalyticsData {

    public String deviceId;
    public String otpSubmitted;
    public Boolean gps;
    private String source;
    private String type;


    public OtpAnalyticsData(String deviceId,String otpSubmitted,Boolean gps,String source,String type) {
        this.deviceId = deviceId;
        this.otpSubmitted = otpSubmitted;
        this.gps = gps;
        this.source = source;
        this.type = type;
    }

    public Map<String, Object> toMap() {

        // Null fields are kept as null values, which HashMap allows.
        Map<String, Object> result = new HashMap<>();
        result.put("GPS", this.gps);
        result.put("OtpSubmitted", this.otpSubmitted);
        result.put("DeviceId", this.deviceId);
        result.put("Source", this.source);
        result.put("Type", this.type);

        return result;
    }
}
