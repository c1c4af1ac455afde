package dark;

import java.util.Map;

/**
 * Posted on the event bus when the driver opens an inbox message; its details are what the
 * tracker sends.
 */
public final class InboxMessageEvent {
    private final CampaignMessageData messageData;

    public InboxMessageEvent(CampaignMessageData messageData) {
        this.messageData = messageData;
    }

    public Map<String, Object> getDetails() {
        return messageData.toMap();
    }
}
