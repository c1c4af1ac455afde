/*
 * Event payload that wraps an OrderEarnings2 and exposes it as the map built by its toMap().
 */
package dark;

import java.util.Map;

public class FormDataProvider extends EventPayload {
    private OrderEarnings2 source;

    public FormDataProvider(OrderEarnings2 source) {
        this.source = source;
    }

    public Map<String, Object> getFormData() {
        return source.toMap();
    }
}
