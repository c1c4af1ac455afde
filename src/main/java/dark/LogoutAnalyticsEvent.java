package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class LogoutAnalyticsEvent extends AnalyticsEvent {

    private final Driver2 user;

    private final String logoutType;

    private final DeviceInfo2 gpsStatus;

    private final NetworkChecker2 connectionInfo;

    public LogoutAnalyticsEvent(Driver2 user, String logoutType, DeviceInfo2 gpsStatus, NetworkChecker2 connectionInfo) {
        // The constructor stores all four arguments without null checks, so a null user, gpsStatus
        // or connectionInfo only surfaces later, when getAttributesView reads it.
        super("Logout", null, null, 6, null);
        this.user = user;
        this.logoutType = logoutType;
        this.gpsStatus = gpsStatus;
        this.connectionInfo = connectionInfo;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // The map is rebuilt on every call from live getters, so GPS state and connection name
        // reflect the moment of reading, not of construction. The GPS flag is boxed as a Boolean.
        return MapsKt.mutableMapOf(new Pair("VehicleType", user.getVehicleTypeName()), new Pair("GPS", Boolean.valueOf(gpsStatus.isLocationEnabled())),
                new Pair("DriverId", user.getDriverId()), new Pair("DriverName", user.getDriverName()), new Pair("DriverEmail", user.getDriverEmail()),
                new Pair("DriverPhone", user.getDriverPhone()), new Pair("InternetConnectionType", connectionInfo.getConnectionName()), new Pair("LogoutType", logoutType));
    }
}
