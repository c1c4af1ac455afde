package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "OTP verification failure popup shown".
 */
public final class OtpFailurePopupEvent {
    private final Map<String, Object> params;

    public OtpFailurePopupEvent(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
