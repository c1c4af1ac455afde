package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "OTP verification skip clicked".
 */
public final class OtpSkipEvent {
    private final Map<String, Object> params;

    public OtpSkipEvent(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
