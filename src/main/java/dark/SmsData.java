/*
 * Mutable SMS record with no constructor; its fields are set directly and exported by toMap as a
 * string-keyed map.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class SmsData {
    public String driverId;

    public String smsCode;
    public String smsDeviceId;

    public String smsReceivedTime;

    public String smsSenderId;

    /**
     * Fields left unset appear as null values, and smsDeviceId goes under the DeviceId key.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("DriverID", this.driverId);
        map.put("DeviceId", this.smsDeviceId);
        map.put("SmsReceivedTime", this.smsReceivedTime);
        map.put("SmsSenderID", this.smsSenderId);
        map.put("SmsCode", this.smsCode);
        return map;
    }
}
