/*
 * Wraps a DriverSignInData for posting on the EventBus and offers two views of it: the full
 * property map, and a reduced set pushed into a CompositeEventTracker.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

/**
 * Event posted by BaseSignInPresenter carrying the sign-in snapshot.
 */
public class DriverSignInEvent extends EventPayload {
    public final DriverSignInData driverProfile;

    public DriverSignInEvent(DriverSignInData driverProfile2) {
        this.driverProfile = driverProfile2;
    }

    public Map<String, Object> getProfileMap() {
        return this.driverProfile.toMap();
    }

    /**
     * Returns nothing; it passes a new map to addTrackerParams. The map repeats name and phone
     * under two keys each, adds id, email, vehicle type, GO-ID and Play services versions, and
     * leaves out GPS, device id, heat map and login type.
     */
    public void getProfile(CompositeEventTracker eventTracker) {
        Map<String, Object> props = new HashMap<>();
        props.put("Name", this.driverProfile.driverName);
        props.put("Phone", this.driverProfile.driverPhone);
        props.put("DriverName", this.driverProfile.driverName);
        props.put("DriverId", this.driverProfile.driverId);
        props.put("DriverEmail", this.driverProfile.driverEmail);
        props.put("DriverPhone", this.driverProfile.driverPhone);
        props.put("VehicleType", this.driverProfile.vehicleType);
        props.put("GO-ID", this.driverProfile.goId);
        props.put("PLAY_SERVICE_VERSION_CODE", this.driverProfile.playServiceVersionCode);
        props.put("PLAY_SERVICE_VERSION_NAME", this.driverProfile.playServiceVersionName);
        eventTracker.addTrackerParams(props);
    }
}
