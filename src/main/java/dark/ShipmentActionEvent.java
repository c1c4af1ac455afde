package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it under the name that it carries.
 */
public final class ShipmentActionEvent extends EventPayload {
    private final Map<String, Object> attributes;
    public final Action action;
    private final Map<String, Object> params;

    public ShipmentActionEvent(Map<String, Object> attributes, Action action, Map<String, Object> params) {
        this.attributes = attributes;
        this.action = action;
        this.params = params;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /** The event name that the handler reads. */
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
