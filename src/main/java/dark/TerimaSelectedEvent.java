package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Terima Selected".
 */
public final class TerimaSelectedEvent {
    private final Map<String, Object> params;

    public TerimaSelectedEvent(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
