package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Logged In With Other Device Dialog Action".
 */
public final class OtherDeviceDialogEvent {
    private final Map<String, Object> params;

    public OtherDeviceDialogEvent(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
