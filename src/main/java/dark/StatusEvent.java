package dark;

import java.util.HashMap;
import java.util.Map;

/**
 * A status that a screen reports to analytics: a booking summary's status, the phone-update
 * check's answer, or (with no value) the home screen's settings being opened.
 */
public class StatusEvent extends AnalyticsEvent {
    public StatusEvent() {
        this((String) null);
    }

    public StatusEvent(boolean status) {
        this(String.valueOf(status));
    }

    public StatusEvent(String status) {
        super("Status", attributes(status));
    }

    private static Map<String, Object> attributes(String status) {
        Map<String, Object> attributes = new HashMap<>();
        if (status != null) {
            attributes.put("status", status);
        }
        return attributes;
    }
}
