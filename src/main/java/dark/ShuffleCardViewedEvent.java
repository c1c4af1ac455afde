package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Shuffle Card Viewed".
 */
public final class ShuffleCardViewedEvent {
    private final Map<String, Object> values;

    public ShuffleCardViewedEvent(Map<String, Object> values) {
        this.values = values;
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
