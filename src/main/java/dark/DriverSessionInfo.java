/*
 * Holds one snapshot of a driver's session: identity, device, GPS flag, position, network type and
 * logout type. toMap flattens it into a string-keyed map. The presenter builds one when it records
 * a soft logout and posts it on the event bus wrapped in another object.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class DriverSessionInfo {
    private String internetConnectionType;
    private String logoutType;
    public String deviceId;
    public String driverEmail;
    public String driverId;
    public Double driverLatitude;
    public Double driverLongitude;
    public String driverName;
    public String driverPhone;
    public Boolean gps;
    public String vehicleType;

    /**
     * Arguments are positional and do not follow the field order: deviceId comes after the phone
     * number and before latitude and longitude, so callers must match this list.
     */
    public DriverSessionInfo(String vehicleType2, Boolean gps2, String driverId2, String driverName2, String driverEmail2, String driverPhone2, String deviceId2, Double driverLatitude2, Double driverLongitude2, String internetConnectionType2, String logoutType2) {
        this.vehicleType = vehicleType2;
        this.gps = gps2;
        this.driverId = driverId2;
        this.driverName = driverName2;
        this.driverEmail = driverEmail2;
        this.driverPhone = driverPhone2;
        this.driverLatitude = driverLatitude2;
        this.driverLongitude = driverLongitude2;
        this.deviceId = deviceId2;
        this.internetConnectionType = internetConnectionType2;
        this.logoutType = logoutType2;
    }

    /**
     * Builds a new HashMap on each call from the current field values, since the public fields can
     * change after construction. Null fields stay in the map as null values.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> data = new HashMap<>();
        data.put("VehicleType", this.vehicleType);
        data.put("GPS", this.gps);
        data.put("DriverId", this.driverId);
        data.put("DriverName", this.driverName);
        data.put("DriverEmail", this.driverEmail);
        data.put("DriverPhone", this.driverPhone);
        data.put("DriverLatitude", this.driverLatitude);
        data.put("DriverLongitude", this.driverLongitude);
        data.put("DeviceId", this.deviceId);
        data.put("InternetConnectionType", this.internetConnectionType);
        data.put("LogoutType", this.logoutType);
        return data;
    }
}
