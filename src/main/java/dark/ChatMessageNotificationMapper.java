/*
 * Maps conversation messages to notifications; supports tells whether one applies.
 */
package dark;

public interface ChatMessageNotificationMapper<T extends ChatNotification> {

  T map(ConversationsMessage conversationMessage);

  boolean supports(ConversationsMessage conversationsMessage);

}
