/*
 * Turns conversation messages whose custom type is "text_message" into text chat messages, with no
 * feature toggle involved. map delegates to createMessage. createMessage copies id, text, time and
 * data and derives status and direction through ConversationsMessageExtensions, judging direction
 * against the current user id.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class TextMessageMapper implements ChatMessageNotificationMapper {

  private final ConversationsManager currentUser;

  public TextMessageMapper(ConversationsManager currentUser) {
    this.currentUser = currentUser;
  }

  @Override
  public ChatNotification map(ConversationsMessage conversationsMessage) {
    return createMessage(conversationsMessage);
  }

  @Override
  public boolean supports(ConversationsMessage conversationsMessage) {
    // Null-safe comparison, so a missing custom type is simply unsupported.
    return Intrinsics.areEqual(conversationsMessage.getCustomType(), "text_message");
  }

  public ChatMessage.TextChatMessage createMessage(ConversationsMessage conversationsMessage) {
    String messageId = conversationsMessage.getMessageId();
    String messageText = conversationsMessage.getMessageText();
    ChatMessageStatus status = ConversationsMessageExtensions.toMessageStatus(conversationsMessage);
    ChatMessage.ConversationMessageType conversationMessageType =
        ConversationsMessageExtensions.getDirection(conversationsMessage, currentUserId());
    String createdTime = conversationsMessage.getCreatedTime();
    String messageData = conversationsMessage.getMessageData();
    // The constructor takes direction before data and status last, an order unlike
    // ExtensionChatMessage's.
    return new ChatMessage.TextChatMessage(messageId, messageText, createdTime, conversationMessageType, messageData,
        status);
  }

  private final String currentUserId() {
    return currentUser.getCurrentUserId();
  }
}
