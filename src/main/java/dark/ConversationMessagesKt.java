/*
 * Converts Sendbird user and admin messages into the app's ConversationsMessage. For user messages
 * it derives the id, body, sender, date, time, read state, payload and type.
 */
package dark;

import java.util.List;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.UserMessage;

public final class ConversationMessagesKt {
    public static final ConversationsMessage toConversationMessage(UserMessage userMessage, GroupChannel channel, List<ConversationUser> users, String senderId) {
        String id = String.valueOf(userMessage.getMessageId());
        String body = userMessage.getMessage();
        // A message with no text gets an empty body rather than null.
        if (body == null) {
            body = "";
        }
        String str = body;
        // The sender is resolved against the given users list.
        ConversationUser sender = ConversationUsers.getConversationUser(userMessage, users);
        String date = ConversationsMessage.Companion.getDate(userMessage.getCreatedAt());
        String time = ConversationsMessage.Companion.getTime(userMessage.getCreatedAt());
        long createdAt = userMessage.getCreatedAt();
        // The read receipt state is worked out against the channel and stored as its int value.
        int value = MessageUtilsKt.readReceiptState((BaseMessage) userMessage, channel).getValue();
        String type = MessageUtilsKt.type(userMessage);
        String payload = MessageUtilsKt.payload(userMessage);
        return new ConversationsMessage(id, str, sender, createdAt, date, time, senderId, value, payload, type);
    }

    public static final ConversationsMessage toConversationMessage(AdminMessage adminMessage, String senderId) {
        // Admin messages get an empty body and no sender and are marked PENDING. Their text goes
        // into the payload slot, and they get the fixed type "admin_message".
        return new ConversationsMessage(String.valueOf(adminMessage.getMessageId()), "", null, adminMessage.getCreatedAt(), ConversationsMessage.Companion.getDate(adminMessage.getCreatedAt()), ConversationsMessage.Companion.getTime(adminMessage.getCreatedAt()), senderId, ChatConstants.MessageStatus.PENDING.getValue(), adminMessage.getMessage(), "admin_message");
    }
}
