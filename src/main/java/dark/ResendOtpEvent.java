package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Resend OTP".
 */
public final class ResendOtpEvent {
    private final Map<String, Object> details;

    public ResendOtpEvent(Map<String, Object> details) {
        this.details = details;
    }

    public Map<String, Object> getDetails() {
        return details;
    }
}
