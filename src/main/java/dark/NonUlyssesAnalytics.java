/*
 * Event payload whose properties are a new map holding only Source set to NonUlysses.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class NonUlyssesAnalytics extends EventPayload {
    public Map<String, Object> getProperties() {
        Map<String, Object> map = new HashMap<>();
        map.put("Source", "NonUlysses");
        return map;
    }
}
