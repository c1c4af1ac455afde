/*
 * Static helpers that interpret a ConversationsMessage. A numeric read receipt becomes a
 * ChatMessageStatus, the sender id decides OUTGOING or INCOMING through isSentBy, and the custom
 * type plus JSON data give an admin message's type through isAdminMessage.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class ChatMessageMapper {

  /**
   * Compares the receipt against the four ChatConstants codes in order, so the first equal code
   * wins. A code matching none of them throws IllegalStateException instead of falling back to a
   * default.
   */
  public static final ChatMessageStatus toMessageStatus(ConversationsMessage message) {
    int readReceipt = message.getReadReceipt();
    ChatMessageStatus it;
	if (readReceipt == ChatConstants.MessageStatus.PENDING.getValue()) {
      it = ChatMessageStatus.PENDING;
    }else   if (readReceipt == ChatConstants.MessageStatus.SENT.getValue()) {
      it = ChatMessageStatus.SENT;
    } else if (readReceipt == ChatConstants.MessageStatus.READ.getValue()) {
      it = ChatMessageStatus.READ;
    } else if (readReceipt == ChatConstants.MessageStatus.FAILED.getValue()) {
      it = ChatMessageStatus.FAILED;
    }else {
      throw new IllegalStateException("Unexpected status: " + message.getReadReceipt());
    }

    
    return it;
  }

  /**
   * Null-safe: a message with no sender counts as sent by a null userId.
   */
  public static final boolean isSentBy(ConversationsMessage message, String userId) {
    ConversationUser conversationUser = message.getMessageSender();
    return Intrinsics.areEqual(conversationUser != null ? conversationUser.getUserId() : null, userId);
  }

  public static final ChatMessage.ConversationMessageType getDirection(ConversationsMessage message, String userId) {
    return isSentBy(message, userId)
        ? ChatMessage.ConversationMessageType.OUTGOING
        : ChatMessage.ConversationMessageType.INCOMING;
  }

  public static final boolean isAdminMessage(ConversationsMessage message) {
    return Intrinsics.areEqual(message.getCustomType(), "admin_message");
  }

  /**
   * Throws for non-admin messages and returns "" when the data is null. Otherwise it parses the
   * data as JSON and reads its "type" key; bad JSON or a missing key raises the parser's
   * exception, which the catch passes on.
   */
  public static final String getAdminMessageType(ConversationsMessage message) {
    try {
      String it;
     if (!isAdminMessage(message)) {
        String errorMessage = "This Conversation message is not an admin message: " + message;
        throw new IllegalStateException(errorMessage.toString());
      } else {
        
  	  if (message.getMessageData() != null) {
          it = (new JSONObject(message.getMessageData())).getString("type");
        } else {
          it = "";
        }

        return it;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, including checked ones, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because the cast to T is erased, the original throwable is thrown unchanged. The return type
    // only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
