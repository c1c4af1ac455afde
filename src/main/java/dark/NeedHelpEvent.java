package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Need Help Selected".
 */
public final class NeedHelpEvent {
    private final Map<String, Object> map;

    public NeedHelpEvent(Map<String, Object> map) {
        this.map = map;
    }

    public Map<String, Object> toMap() {
        return map;
    }
}
