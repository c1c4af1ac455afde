package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it under the name that it carries.
 */
public final class ValueEvent {
    private final String id;
    private final Map<String, Object> source;

    public ValueEvent(String id, Map<String, Object> source) {
        this.id = id;
        this.source = source;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getSource() {
        return source;
    }
}
