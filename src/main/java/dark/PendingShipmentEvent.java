/*
 * Stores the two maps exactly as passed, with no copying or checks. getAttributes overrides
 * EventPayload's accessor; the second map is kept alongside it and read separately.
 */
package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Pending Shipment Completed".
 */
public final class PendingShipmentEvent extends EventPayload {
    private final Map<String, Object> attributes;
    private final Map<String, Object> sourceMapOrId;

    public PendingShipmentEvent(Map<String, Object> attributes, Map<String, Object> sourceMapOrId) {
        this.attributes = attributes;
        this.sourceMapOrId = sourceMapOrId;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Map<String, Object> getSourceMapOrId() {
        return sourceMapOrId;
    }
}
