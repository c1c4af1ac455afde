package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "OTP verification failure new number clicked".
 */
public final class OtpNewNumberEvent {
    private final Map<String, Object> params;

    public OtpNewNumberEvent(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
