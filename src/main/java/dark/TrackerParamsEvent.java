package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler adds its attributes to the trackers' params.
 */
public final class TrackerParamsEvent extends EventPayload {
    private final Map<String, Object> attributes;

    public TrackerParamsEvent(Map<String, Object> attributes) {
        this.attributes = attributes;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
