/*
 * An EventPayload whose map is rebuilt from its PayloadSource on each getMap call rather than
 * stored.
 */
package dark;

import java.util.Map;

public class MapSupplier extends EventPayload {
    private PayloadSource source;

    public MapSupplier(PayloadSource source) {
        this.source = source;
    }

    public Map<String, Object> getMap() {
        return source.toMap();
    }
}
