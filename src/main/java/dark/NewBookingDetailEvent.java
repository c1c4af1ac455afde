package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "New Booking Job Detail Available".
 */
public final class NewBookingDetailEvent {
    private final Map<String, Object> params;

    public NewBookingDetailEvent(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
