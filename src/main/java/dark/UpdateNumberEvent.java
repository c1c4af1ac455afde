package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Update number clicked".
 */
public final class UpdateNumberEvent {
    private final Map<String, Object> params;

    public UpdateNumberEvent(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
