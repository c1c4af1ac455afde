package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "App Open".
 */
public final class AppOpenEvent {
    private final Map<String, Object> params;

    public AppOpenEvent(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
