package dark;

import java.util.Map;

/**
 * A Kilat shipment leg changed state: the state names the tracked event, and the driver's
 * details go with it.
 */
public final class ShipmentEvent extends GoKilatEvent {
    public final State state;

    public ShipmentEvent(State state, String serviceName, String serviceCode, double driverLatitude, double driverLongitude,
                         Boolean gpsEnabled, String orderId, String customerType) {
        super(null, serviceName, serviceCode, driverLatitude, driverLongitude, gpsEnabled, orderId, customerType);
        this.state = state;
    }

    public Map<String, Object> getStateMap() {
        return getDriverAttributes();
    }

    public static final class State {
        private final String state;

        public State(String state) {
            this.state = state;
        }

        public String getState() {
            return state;
        }
    }
}
