/*
 * Holds two attribute maps for one event; the first answers EventPayload's getAttributes, and the
 * second is read only through getAttributes3.
 */
package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Ambil Booking".
 */
public final class TakeBookingEvent extends EventPayload {
    private final Map<String, Object> attributes;
    private final Map<String, Object> attributes3;

    public TakeBookingEvent(Map<String, Object> attributes, Map<String, Object> attributes3) {
        // Both maps are kept as given, so later changes by the caller show through.
        this.attributes = attributes;
        this.attributes3 = attributes3;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Map<String, Object> getAttributes3() {
        return attributes3;
    }
}
