/*
 * Holds an attributes map, which is EventPayload's override, and a separate params map. Both are
 * stored and returned as passed.
 */
package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "OTW To Pickup".
 */
public final class PickupEvent extends EventPayload {
    private final Map<String, Object> attributes;
    private final Map<String, Object> params;

    public PickupEvent(Map<String, Object> attributes, Map<String, Object> params) {
        this.attributes = attributes;
        this.params = params;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
