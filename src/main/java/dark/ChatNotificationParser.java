/*
 * Contract for parsers that check a notification message map and turn it into a payload under a
 * key.
 */
package dark;

import java.util.Map;

public interface ChatNotificationParser {
    boolean canParse(Map<String, ?> message);

    NotificationMessagePayload parse(Map<String, ?> message);

    String getNotificationKey();
}
