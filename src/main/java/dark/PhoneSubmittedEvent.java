package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Phone Number Submitted".
 */
public final class PhoneSubmittedEvent {
    private final Map<String, Object> map;

    public PhoneSubmittedEvent(Map<String, Object> map) {
        this.map = map;
    }

    public Map<String, Object> getMap() {
        return map;
    }
}
