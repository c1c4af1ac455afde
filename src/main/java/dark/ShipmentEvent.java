package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it under the name that it carries.
 */
public final class ShipmentEvent extends EventPayload {
    private final Map<String, Object> attributes;
    public final State state;
    private final Map<String, Object> stateMap;

    public ShipmentEvent(Map<String, Object> attributes, State state, Map<String, Object> stateMap) {
        this.attributes = attributes;
        this.state = state;
        this.stateMap = stateMap;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Map<String, Object> getStateMap() {
        return stateMap;
    }

    /** The event name that the handler reads. */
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
