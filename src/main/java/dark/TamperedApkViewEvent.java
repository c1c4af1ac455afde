package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Tampered APK View".
 */
public final class TamperedApkViewEvent {
    private final Map<String, Object> id;

    public TamperedApkViewEvent(Map<String, Object> id) {
        this.id = id;
    }

    public Map<String, Object> getId() {
        return id;
    }
}
