package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it under the name that it carries.
 */
public final class GenericPromptEvent {
    private final String params;
    private final Map<String, Object> id;

    public GenericPromptEvent(String params, Map<String, Object> id) {
        this.params = params;
        this.id = id;
    }

    public String getParams() {
        return params;
    }

    public Map<String, Object> getId() {
        return id;
    }
}
