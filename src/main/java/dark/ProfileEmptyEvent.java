package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Driver Profile Empty".
 */
public final class ProfileEmptyEvent {
    private final Map<String, Object> ratingMap;

    public ProfileEmptyEvent(Map<String, Object> ratingMap) {
        this.ratingMap = ratingMap;
    }

    public Map<String, Object> getRatingMap() {
        return ratingMap;
    }
}
