package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "OTP verification ops okay clicked".
 */
public final class OtpOkayEvent {
    private final Map<String, Object> params;

    public OtpOkayEvent(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
