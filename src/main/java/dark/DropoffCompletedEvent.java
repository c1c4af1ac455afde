/*
 * Carries two maps for a completed drop-off: attributes, returned through EventPayload's
 * getAttributes, and a separate details map, both kept as given.
 */
package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Dropoff Completed".
 */
public final class DropoffCompletedEvent extends EventPayload {
    private final Map<String, Object> attributes;
    private final Map<String, Object> details;

    public DropoffCompletedEvent(Map<String, Object> attributes, Map<String, Object> details) {
        this.attributes = attributes;
        this.details = details;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Map<String, Object> getDetails() {
        return details;
    }
}
