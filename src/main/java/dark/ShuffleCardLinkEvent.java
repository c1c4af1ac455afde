package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Shuffle Card Link Selected".
 */
public final class ShuffleCardLinkEvent {
    private final Map<String, Object> details;

    public ShuffleCardLinkEvent(Map<String, Object> details) {
        this.details = details;
    }

    public Map<String, Object> getDetails() {
        return details;
    }
}
