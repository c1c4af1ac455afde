package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "SMS Received".
 */
public final class SmsReceivedEvent {
    private final Map<String, Object> smsMap;

    public SmsReceivedEvent(Map<String, Object> smsMap) {
        this.smsMap = smsMap;
    }

    public Map<String, Object> getSmsMap() {
        return smsMap;
    }
}
