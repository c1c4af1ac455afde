package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Navigated To Play Store".
 */
public final class PlayStoreEvent {
    private final Map<String, Object> label;

    public PlayStoreEvent(Map<String, Object> label) {
        this.label = label;
    }

    public Map<String, Object> getLabel() {
        return label;
    }
}
