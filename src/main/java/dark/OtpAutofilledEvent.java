package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Otp Autofilled".
 */
public final class OtpAutofilledEvent {
    private final Map<String, Object> params;

    public OtpAutofilledEvent(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, Object> createParams() {
        return params;
    }
}
