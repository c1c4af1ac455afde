package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Zendesk Form Selected".
 */
public final class ZendeskFormEvent {
    private final Map<String, Object> map;

    public ZendeskFormEvent(Map<String, Object> map) {
        this.map = map;
    }

    public Map<String, Object> toMap() {
        return map;
    }
}
