/*
 * Holds two string-keyed maps fixed at construction: getAttributes overrides the EventPayload
 * accessor and getId exposes the second map, each returning the same map reference it was given.
 */
package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Flashlight On".
 */
public final class FlashlightEvent extends EventPayload {
    private final Map<String, Object> attributes;
    private final Map<String, Object> id;

    public FlashlightEvent(Map<String, Object> attributes, Map<String, Object> id) {
        this.attributes = attributes;
        this.id = id;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Map<String, Object> getId() {
        return id;
    }
}
