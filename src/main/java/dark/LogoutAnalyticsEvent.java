/*
 * Represents a logout as an analytics event named "Logout". Its attributes are read from the
 * driver, the location-status source and the connection source each time getAttributesView is
 * called, not when the event is constructed.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class LogoutAnalyticsEvent extends AnalyticsEvent {

    private final Driver user;

    private final String logoutType;

    private final DeviceInfo4 gpsStatus;

    private final NetworkChecker connectionInfo;

    public LogoutAnalyticsEvent(Driver user, String logoutType, DeviceInfo4 gpsStatus, NetworkChecker connectionInfo) {
        super("Logout", null, null, 6, null);
        this.user = user;
        this.logoutType = logoutType;
        this.gpsStatus = gpsStatus;
        this.connectionInfo = connectionInfo;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // Builds a new mutable map on every call, so the values reflect the current state of user,
        // gpsStatus and connectionInfo. GPS is the boxed result of isLocationEnabled, and
        // LogoutType is the string passed to the constructor.
        return MapsKt.mutableMapOf(new Pair("VehicleType", user.getVehicleType()), new Pair("GPS", Boolean.valueOf(gpsStatus.isLocationEnabled())),
                new Pair("DriverId", user.getId()), new Pair("DriverName", user.getName()), new Pair("DriverEmail", user.getEmail()),
                new Pair("DriverPhone", user.getPhone()), new Pair("InternetConnectionType", connectionInfo.getConnectionName()), new Pair("LogoutType", logoutType));
    }
}
