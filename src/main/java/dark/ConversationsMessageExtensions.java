package dark;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a conversation message tells the chat screen: its sending status and whether the driver
 * sent it.
 */
public final class ConversationsMessageExtensions {
    private ConversationsMessageExtensions() {
    }

    /** The read receipt (a ChatConstants.MessageStatus value) as the message's status. */
    public static ChatMessageStatus toMessageStatus(ConversationsMessage conversationsMessage) {
        for (ChatConstants.MessageStatus status : ChatConstants.MessageStatus.values()) {
            if (status.getValue() == conversationsMessage.getReadReceipt()) {
                return ChatMessageStatus.valueOf(status.name());
            }
        }
        return ChatMessageStatus.PENDING;
    }

    /** OUTGOING when the sender is the current chat user, INCOMING otherwise. */
    public static ChatMessage.ConversationMessageType getDirection(ConversationsMessage conversationsMessage, String currentUserId) {
        ConversationUser sender = conversationsMessage.getMessageSender();
        return sender != null && Intrinsics.areEqual(sender.getUserId(), currentUserId) ? ChatMessage.ConversationMessageType.OUTGOING : ChatMessage.ConversationMessageType.INCOMING;
    }
}
