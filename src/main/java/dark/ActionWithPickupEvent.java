package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it under the name that it carries.
 */
public final class ActionWithPickupEvent extends EventPayload {
    private final Map<String, Object> attributes;
    public final Source source;
    private final Map<String, Object> attributes2;

    public ActionWithPickupEvent(Map<String, Object> attributes, Source source, Map<String, Object> attributes2) {
        this.attributes = attributes;
        this.source = source;
        this.attributes2 = attributes2;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Map<String, Object> getAttributes2() {
        return attributes2;
    }

    /** The event name that the handler reads. */
    public static final class Source {
        private final String params;

        public Source(String params) {
            this.params = params;
        }

        public String getParams() {
            return params;
        }
    }
}
