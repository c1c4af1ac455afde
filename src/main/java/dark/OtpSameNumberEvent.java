package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "OTP verification failure same number clicked".
 */
public final class OtpSameNumberEvent {
    private final Map<String, Object> params;

    public OtpSameNumberEvent(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
