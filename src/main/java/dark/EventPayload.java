/*
 * Base for event payloads, whose attributes stay null unless a subclass overrides them.
 */
package dark;

import java.util.Map;

public abstract class EventPayload {
    public Map<String, Object> getAttributes() {
        return null;
    }
}
