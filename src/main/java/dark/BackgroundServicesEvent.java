package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Background Services".
 */
public final class BackgroundServicesEvent {
    private final Map<String, Object> id;

    public BackgroundServicesEvent(Map<String, Object> id) {
        this.id = id;
    }

    public Map<String, Object> getId() {
        return id;
    }
}
