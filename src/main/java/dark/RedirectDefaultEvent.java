package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Redirected to Default Screen".
 */
public final class RedirectDefaultEvent {
    private final Map<String, Object> label;

    public RedirectDefaultEvent(Map<String, Object> label) {
        this.label = label;
    }

    public Map<String, Object> getLabel() {
        return label;
    }
}
