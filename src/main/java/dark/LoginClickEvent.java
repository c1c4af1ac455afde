package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Login".
 */
public final class LoginClickEvent {
    private final Map<String, Object> params;

    public LoginClickEvent(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
