package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Logged In With Other Device Otp Submit".
 */
public final class OtherDeviceOtpEvent {
    private final Map<String, Object> id;

    public OtherDeviceOtpEvent(Map<String, Object> id) {
        this.id = id;
    }

    public Map<String, Object> getId() {
        return id;
    }
}
