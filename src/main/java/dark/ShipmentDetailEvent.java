package dark;

import java.util.Map;

/** A Kilat shipment's detail was opened: the detail's source names the tracked event. */
public final class ShipmentDetailEvent extends GoKilatEvent {
    public final Detail detail;

    public ShipmentDetailEvent(Detail detail, String serviceName, String serviceCode, double driverLatitude, double driverLongitude,
                               Boolean gpsEnabled, String orderId, String customerType) {
        super(null, serviceName, serviceCode, driverLatitude, driverLongitude, gpsEnabled, orderId, customerType);
        this.detail = detail;
    }

    public Map<String, Object> getDetails() {
        return getDriverAttributes();
    }

    public static final class Detail {
        private final String source;

        public Detail(String source) {
            this.source = source;
        }

        public String getSource() {
            return source;
        }
    }
}
