package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it under the name that it carries.
 */
public final class ActionEvent {
    private final Id id;
    private final Map<String, Object> details;

    public ActionEvent(Id id, Map<String, Object> details) {
        this.id = id;
        this.details = details;
    }

    public Id getId() {
        return id;
    }

    public Map<String, Object> getDetails() {
        return details;
    }

    /** The event name that the handler reads. */
    public static final class Id {
        private final String details;

        public Id(String details) {
            this.details = details;
        }

        public String getDetails() {
            return details;
        }
    }
}
