package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Submit OTP Retry Exhausted ".
 */
public final class OtpRetryExhaustedEvent {
    private final Map<String, Object> id;

    public OtpRetryExhaustedEvent(Map<String, Object> id) {
        this.id = id;
    }

    public Map<String, Object> getId() {
        return id;
    }
}
