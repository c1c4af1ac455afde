/*
 * Turns conversation messages whose custom type is "extension_message" into extension chat
 * messages, but only while the "feature_chat_extensions" toggle is on. map delegates to
 * createMessage. createMessage copies id, text, time and data, derives status and direction
 * through ConversationsMessageExtensions, and attaches an extension context built from the dialog
 * manager and the current user id.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionMessageMapper implements ChatMessageNotificationMapper {

  private final ChatDialogManager userHolder;
  private final FeatureToggles featureToggles;
  private final ConversationsManager currentUser;

  public ExtensionMessageMapper(ChatDialogManager userHolder, FeatureToggles featureToggles,
      ConversationsManager currentUser) {
    this.userHolder = userHolder;
    this.featureToggles = featureToggles;
    this.currentUser = currentUser;
  }

  @Override
  public ChatNotification map(ConversationsMessage conversationsMessage) {
    return createMessage(conversationsMessage);
  }

  @Override
  public boolean supports(ConversationsMessage conversationsMessage) {
    // areEqual is null-safe, so a message with no custom type is unsupported rather than an error;
    // the type match and the toggle must both hold.
    return Intrinsics.areEqual(conversationsMessage.getCustomType(), "extension_message")
        && featureToggles.isEnabled("feature_chat_extensions");
  }

  public ChatMessage.ExtensionChatMessage createMessage(ConversationsMessage conversationsMessage) {
    String messageId = conversationsMessage.getMessageId();
    String messageText = conversationsMessage.getMessageText();
    ChatMessageStatus status = ConversationsMessageExtensions.toMessageStatus(conversationsMessage);
    // Direction is judged relative to the current user's id, looked up fresh on each message.
    ChatMessage.ConversationMessageType conversationMessageType =
        ConversationsMessageExtensions.getDirection(conversationsMessage, currentUserId());
    String createdTime = conversationsMessage.getCreatedTime();
    ConversationExtensions conversationExtensions = buildConversationExtensions();
    String messageData = conversationsMessage.getMessageData();
    ConversationUser messageSender = conversationsMessage.getMessageSender();
    // A message without a sender yields a null sender id instead of failing.
    String senderId = messageSender != null ? messageSender.getUserId() : null;
    return new ChatMessage.ExtensionChatMessage(messageId, messageText, createdTime, status, conversationMessageType,
        messageData, conversationExtensions, senderId);
  }

  /**
   * Returns null when the dialog manager holds no chat dialog. Otherwise it pairs that dialog with
   * the current user id, where a null id becomes an empty string, and with the manager's chat
   * extensions.
   */
  private final ConversationExtensions buildConversationExtensions() {
    ConversationsChatDialog chatDialog = userHolder.getChatDialog();
    String userId;
    return chatDialog != null
        ? new ConversationExtensions(
            new ConversationsContext(chatDialog, (userId = currentUserId()) == null ? "" : userId),
            userHolder.getChatExtensions())
        : null;
  }

  private final String currentUserId() {
    return currentUser.getCurrentUserId();
  }
}
