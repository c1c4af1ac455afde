/*
 * Holds a fixed key and a map of named parameters. The map is stored and returned as the same
 * reference, so changes made through getParams are seen by every holder.
 */
package dark;

import java.util.Map;

public class NamedParams {

    private final String key;
    private Map<String, Object> params;

    public NamedParams(String key, Map<String, Object> params) {
        this.key = key;
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public String getKey() {
        return key;
    }

}
