package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Pickup Failed".
 */
public final class PickupFailedEvent {
    private final Map<String, Object> details;

    public PickupFailedEvent(Map<String, Object> details) {
        this.details = details;
    }

    public Map<String, Object> getDetails() {
        return details;
    }
}
