package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "New Booking Displayed".
 */
public final class NewBookingDisplayedEvent {
    private final Map<String, Object> label;

    public NewBookingDisplayedEvent(Map<String, Object> label) {
        this.label = label;
    }

    public Map<String, Object> getLabel() {
        return label;
    }
}
