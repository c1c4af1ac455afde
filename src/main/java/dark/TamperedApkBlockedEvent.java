package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Tampered APK Blocked".
 */
public final class TamperedApkBlockedEvent {
    private final Map<String, Object> id;

    public TamperedApkBlockedEvent(Map<String, Object> id) {
        this.id = id;
    }

    public Map<String, Object> getId() {
        return id;
    }
}
