package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Dropoff On Hold".
 */
public final class DropoffHoldEvent {
    private final Map<String, Object> label;

    public DropoffHoldEvent(Map<String, Object> label) {
        this.label = label;
    }

    public Map<String, Object> getLabel() {
        return label;
    }
}
