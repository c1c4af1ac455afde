/*
 * Event payload whose params are read from the wrapped AutoBidStatus's toMap() on every call.
 */
package dark;

import java.util.Map;

public class ParamsWrapper extends EventPayload {

    private AutoBidStatus source;

    public ParamsWrapper(AutoBidStatus source) {
        this.source = source;
    }

    public Map<String, Object> getParams() {
        return source.toMap();
    }
}
