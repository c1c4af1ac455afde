package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it under the name that it carries.
 */
public final class ShipmentDetailEvent extends EventPayload {
    private final Map<String, Object> attributes;
    public final Detail detail;
    private final Map<String, Object> details;

    public ShipmentDetailEvent(Map<String, Object> attributes, Detail detail, Map<String, Object> details) {
        this.attributes = attributes;
        this.detail = detail;
        this.details = details;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Map<String, Object> getDetails() {
        return details;
    }

    /** The event name that the handler reads. */
    public static final class Detail {
        private final String source;

        public Detail(String source) {
            this.source = source;
        }

        public String getSource() {
            return source;
        }
    }
}
