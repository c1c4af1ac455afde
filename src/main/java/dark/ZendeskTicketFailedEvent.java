package dark;

import java.util.Map;

/**
 * An event-bus event: EventTrackingHandler tracks it as "Zendesk Ticket Creation Failed".
 */
public final class ZendeskTicketFailedEvent {
    private final Map<String, Object> params;

    public ZendeskTicketFailedEvent(Map<String, Object> params) {
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
