package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Retry Photo Upload".
 */
public final class RetryPhotoUploadEvent {
    private final Map<String, Object> params;

    public RetryPhotoUploadEvent(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
