/*
 * Carries one driver's device id, GPS flag, coordinates and source, and flattens them with toMap
 * into a string-keyed map; LocationDataHolder wraps an instance and exposes that map.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class DriverLocationData {
    public String deviceId;
    public Double driverLatitude;
    public Double driverLongitude;
    public Boolean gpsEnabled;
    private Boolean rekponLinkFetchStatus;
    private String rekponLinkClickedStatus;
    private String source;

    public DriverLocationData(String deviceId2, Boolean gpsEnabled2, Double driverLatitude2, Double driverLongitude2, String source2) {
        this.deviceId = deviceId2;
        this.gpsEnabled = gpsEnabled2;
        this.driverLatitude = driverLatitude2;
        this.driverLongitude = driverLongitude2;
        this.source = source2;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("DriverLatitude", this.driverLatitude);
        map.put("DriverLongitude", this.driverLongitude);
        map.put("GPS", this.gpsEnabled);
        map.put("DeviceId", this.deviceId);
        // The source entry is always the name of PhoneUpdateFlow.OLD_FLOW, whatever was passed to
        // the constructor; getSource is what returns that argument.
        map.put("source", PhoneUpdateFlow.OLD_FLOW.name());
        // Unlike the other entries, these two are added only when non-null, so the key is absent
        // rather than mapped to null.
        if (this.rekponLinkFetchStatus != null) {
            map.put("RekponLinkFetchStatus", this.rekponLinkFetchStatus);
        }
        if (this.rekponLinkClickedStatus != null) {
            map.put("RekponLinkClickedStatus", this.rekponLinkClickedStatus);
        }
        return map;
    }

    public String getSource() {
        return this.source;
    }
}
