package dark;

import java.util.Map;

/**
 * Carries an OfflinePayload on the event bus; getData rebuilds the map on each call.
 */
public class OfflinePayloadProvider extends EventPayload {
    private final OfflinePayload payload;

    public OfflinePayloadProvider(OfflinePayload payload) {
        this.payload = payload;
    }

    public Map<String, Object> getData() {
        return payload.toMap();
    }
}
