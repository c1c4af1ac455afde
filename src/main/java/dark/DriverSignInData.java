/*
 * Holds one driver sign-in snapshot, built by BaseSignInPresenter and flattened by toMap into
 * string-keyed properties for event tracking.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class DriverSignInData {
    /**
     * These two are package-private and final, so DriverSignInEvent reads them directly and
     * nothing can reassign them after construction.
     */
    final String playServiceVersionCode;
    final String playServiceVersionName;
    public String deviceId;
    public String driverEmail;
    public String driverId;
    public String driverName;
    public String driverPhone;
    /**
     * gpsEnabled and goId are boxed and can hold null, while heatMapEnabled is primitive and
     * always has a value.
     */
    public Boolean gpsEnabled;
    public boolean heatMapEnabled;
    public Boolean goId;
    private String loginType;
    public String vehicleType;

    /**
     * BaseSignInPresenter passes the base URL (or "N/A") in the deviceId2 position.
     */
    public DriverSignInData(String vehicleType2, Boolean gpsEnabled2, String driverId2, String driverName2, String driverEmail2, String driverPhone2, String deviceId2, boolean heatMapEnabled2, String loginType2, Boolean isGoId, String playServiceVersionCode2, String playServiceVersionName2) {
        this.vehicleType = vehicleType2;
        this.gpsEnabled = gpsEnabled2;
        this.driverId = driverId2;
        this.driverName = driverName2;
        this.driverEmail = driverEmail2;
        this.driverPhone = driverPhone2;
        this.deviceId = deviceId2;
        this.heatMapEnabled = heatMapEnabled2;
        this.loginType = loginType2;
        this.goId = isGoId;
        this.playServiceVersionCode = playServiceVersionCode2;
        this.playServiceVersionName = playServiceVersionName2;
    }

    /**
     * Builds a new HashMap on each call with all twelve fields under fixed keys. Null fields stay
     * as null values, which HashMap allows, and heatMapEnabled is boxed with Boolean.valueOf.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("VehicleType", this.vehicleType);
        map.put("GPS", this.gpsEnabled);
        map.put("DriverID", this.driverId);
        map.put("DriverName", this.driverName);
        map.put("DriverEmail", this.driverEmail);
        map.put("DriverPhone", this.driverPhone);
        map.put("DeviceId", this.deviceId);
        map.put("IsHeatMapEnabled", Boolean.valueOf(this.heatMapEnabled));
        map.put("LoginType", this.loginType);
        map.put("GO-ID", this.goId);
        map.put("PLAY_SERVICE_VERSION_CODE", this.playServiceVersionCode);
        map.put("PLAY_SERVICE_VERSION_NAME", this.playServiceVersionName);
        return map;
    }
}
