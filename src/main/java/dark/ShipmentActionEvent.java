package dark;

import java.util.Map;

/** An action on a Kilat shipment (call, message, navigate...): the action's id names the tracked event. */
public final class ShipmentActionEvent extends GoKilatEvent {
    public final Action action;

    public ShipmentActionEvent(Action action, String serviceName, String serviceCode, double driverLatitude, double driverLongitude,
                               Boolean gpsEnabled, String orderId, String customerType) {
        super(null, serviceName, serviceCode, driverLatitude, driverLongitude, gpsEnabled, orderId, customerType);
        this.action = action;
    }

    public Map<String, Object> getParams() {
        return getDriverAttributes();
    }

    public static final class Action {
        private final String id;

        public Action(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
