/*
 * Event payload whose properties come from the wrapped SignInTrackingInfo and are rebuilt on every
 * call.
 */
package dark;

import java.util.Map;

public class TrackingEvent extends EventPayload {
    SignInTrackingInfo info;

    public TrackingEvent(SignInTrackingInfo info) {
        this.info = info;
    }

    public Map<String, Object> getProperties() {
        return info.toMap();
    }
}
