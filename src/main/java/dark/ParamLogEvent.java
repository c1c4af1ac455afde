/*
 * An immutable holder of two attribute maps and a string. The constructor keeps the map references
 * as given, so later changes to a passed map show through the getters.
 */
package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it under the name that it carries.
 */
public final class ParamLogEvent {
    private final Map<String, Object> params;
    private final String id;
    private final Map<String, Object> source;

    /**
     * Any argument may be null; nothing here checks.
     */
    public ParamLogEvent(Map<String, Object> params, String id, Map<String, Object> source) {
        this.params = params;
        this.id = id;
        this.source = source;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getSource() {
        return source;
    }
}
