package dark;

import java.util.HashMap;
import java.util.Map;

/**
 * Event payload whose attributes are a new map with one entry, "IsDriver" set to true;
 * SplashPresenter.openHelp posts it on the EventBus.
 */
public class DriverUserProperties extends EventPayload {
    @Override
    public Map<String, Object> getAttributes() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("IsDriver", true);
        return hashMap;
    }
}
