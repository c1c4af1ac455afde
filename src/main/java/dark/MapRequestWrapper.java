/*
 * Event payload that exposes the wrapped request's parameters as a map through toMap.
 */
package dark;

import java.util.Map;

public class MapRequestWrapper extends EventPayload {
    public final NamedParams request;

    public MapRequestWrapper(NamedParams request) {
        this.request = request;
    }

    public Map<String, Object> toMap() {
        return request.getParams();
    }
}
