package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Shipments Displayed".
 */
public final class ShipmentsDisplayedEvent {
    private final Map<String, Object> id;

    public ShipmentsDisplayedEvent(Map<String, Object> id) {
        this.id = id;
    }

    public Map<String, Object> getId() {
        return id;
    }
}
