package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it under the name that it carries.
 * (`PickupRatingEvent` is the customer rating that the booking events add to their attributes.)
 */
public final class NamedTrackingEvent {
    private final String details;
    private final Map<String, Object> id;

    public NamedTrackingEvent(String details, Map<String, Object> id) {
        this.details = details;
        this.id = id;
    }

    public String getDetails() {
        return details;
    }

    public Map<String, Object> getId() {
        return id;
    }
}
