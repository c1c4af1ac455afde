package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Bid Received".
 */
public final class BidReceivedEvent {
    private final Map<String, Object> map;

    public BidReceivedEvent(Map<String, Object> map) {
        this.map = map;
    }

    public Map<String, Object> getMap() {
        return map;
    }
}
