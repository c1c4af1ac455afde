package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Shuffle Card Arrived".
 */
public final class ShuffleCardArrivedEvent {
    private final Map<String, Object> values;

    public ShuffleCardArrivedEvent(Map<String, Object> values) {
        this.values = values;
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
