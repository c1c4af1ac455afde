/*
 * Carries two maps for an event-bus event: attributes, returned through EventPayload's
 * getAttributes override, and a label map. Both are stored as passed, with no copy or null check.
 */
package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Booking Finished".
 */
public final class BookingFinishedEvent extends EventPayload {
    private final Map<String, Object> attributes;
    private final Map<String, Object> label;

    public BookingFinishedEvent(Map<String, Object> attributes, Map<String, Object> label) {
        this.attributes = attributes;
        this.label = label;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Map<String, Object> getLabel() {
        return label;
    }
}
