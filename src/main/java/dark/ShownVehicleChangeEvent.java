package dark;

import java.util.HashMap;
import java.util.Map;

/**
 * Posted when the home screen shows the car-xtra switch: the driver, the profile's vehicle type and the type in use.
 */
public final class ShownVehicleChangeEvent extends EventPayload {
    private final String driverId;
    private final String vehicleType;
    private final String activeVehicleType;

    public ShownVehicleChangeEvent(String driverId, String vehicleType, String activeVehicleType) {
        this.driverId = driverId;
        this.vehicleType = vehicleType;
        this.activeVehicleType = activeVehicleType;
    }

    @Override
    public Map<String, Object> getAttributes() {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("Driver Id", driverId);
        attributes.put("Vehicle Type", vehicleType);
        attributes.put("Active Vehicle Type", activeVehicleType);
        return attributes;
    }
}
