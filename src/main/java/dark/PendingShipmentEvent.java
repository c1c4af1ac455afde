package dark;

import java.util.Map;

/** A pending Kilat shipment was completed, with the driver's details. */
public final class PendingShipmentEvent extends GoKilatEvent {

    public PendingShipmentEvent(String serviceName, String serviceCode, double driverLatitude, double driverLongitude,
                                Boolean gpsEnabled, String orderId, String customerType) {
        super(null, serviceName, serviceCode, driverLatitude, driverLongitude, gpsEnabled, orderId, customerType);
    }

    public Map<String, Object> getSourceMapOrId() {
        return getDriverAttributes();
    }
}
