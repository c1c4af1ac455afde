package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Zendesk Ticket Creation Successful".
 */
public final class ZendeskTicketSuccessEvent {
    private final Map<String, Object> map;

    public ZendeskTicketSuccessEvent(Map<String, Object> map) {
        this.map = map;
    }

    public Map<String, Object> toMap() {
        return map;
    }
}
