/*
 * Defines chat messages that add a direction to ChatNotification: the abstract base declares
 * getConversationMessageType(), and two final nested classes hold the values, one for extension
 * messages and one for plain text. Each nested class stores every constructor argument and returns
 * it through a getter. It also builds equals(), hashCode() and toString() from those same fields,
 * so two instances made from equal arguments compare equal and hash alike. ExtensionMessageMapper
 * and TextMessageMapper build these objects from a ConversationsMessage.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChatMessage extends ChatNotification {

  /**
   * Private, so code outside this class can reach it only through the public marker constructor
   * below; it passes null to the ChatNotification constructor.
   */
  private ChatMessage() {
    super(null);
  }

  /**
   * The marker is never read. The nested subclasses reach this constructor with super(null), which
   * resolves here because the private constructor takes no arguments.
   */
  public ChatMessage(DefaultConstructorMarker marker) {
    this();
  }

  /**
   * Returns OUTGOING or INCOMING as stored by the subclass; neither nested class checks the value,
   * so it may be null.
   */
  public abstract ConversationMessageType getConversationMessageType();

  /**
   * Each constant carries an explicit integer code (OUTGOING 0, INCOMING 1) that does not depend
   * on ordinal(), so reordering the constants would leave getValue() unchanged.
   */
  public enum ConversationMessageType {
    OUTGOING(0),
    INCOMING(1);

    private final int value;

    ConversationMessageType(int value) {
      this.value = value;
    }

    public final int getValue() {
      return value;
    }
  }

  /**
   * Holds an extension message. Besides the common fields it keeps the raw message data, the
   * extension context built by ExtensionMessageMapper and the sender's user id, any of which may
   * be null.
   */
  public static final class ExtensionChatMessage extends ChatMessage {
    private final String id;
    private final String message;
    private final String createdTime;
    private final ChatMessageStatus status;
    private final ChatMessage.ConversationMessageType conversationMessageType;
    private final String messageData;
    private final ConversationExtensions conversationExtensions;
    private final String senderId;

    @Override
    public String getId() {
      return id;
    }

    @Override
    public String getMessage() {
      return message;
    }

    @Override
    public String getCreatedTime() {
      return createdTime;
    }

    public ChatMessageStatus getStatus() {
      return status;
    }

    @Override
    public ChatMessage.ConversationMessageType getConversationMessageType() {
      return conversationMessageType;
    }

    public final String getMessageData() {
      return messageData;
    }

    public final ConversationExtensions getConversationExtensions() {
      return conversationExtensions;
    }

    public final String getSenderId() {
      return senderId;
    }

    public ExtensionChatMessage(String id, String message, String createdTime, ChatMessageStatus status,
        ChatMessage.ConversationMessageType conversationMessageType, String messageData,
        ConversationExtensions conversationExtensions, String senderId) {
      // Calls the ChatMessage marker constructor with null; none of the arguments is checked for
      // null.
      super(null);
      this.id = id;
      this.message = message;
      this.createdTime = createdTime;
      this.status = status;
      this.conversationMessageType = conversationMessageType;
      this.messageData = messageData;
      this.conversationExtensions = conversationExtensions;
      this.senderId = senderId;
    }

    @Override
    public boolean equals(Object o) {
      // Checks identity first, then compares all eight fields with Intrinsics.areEqual, which
      // treats two nulls as equal and otherwise uses equals(). An object of any other class, even
      // a TextChatMessage with the same values, is never equal.
      if (this != o) {
        if (o instanceof ChatMessage.ExtensionChatMessage) {
          ChatMessage.ExtensionChatMessage other = (ChatMessage.ExtensionChatMessage) o;
          if (Intrinsics.areEqual(getId(), other.getId()) && Intrinsics.areEqual(getMessage(), other.getMessage())
              && Intrinsics.areEqual(getCreatedTime(), other.getCreatedTime())
              && Intrinsics.areEqual(getStatus(), other.getStatus())
              && Intrinsics.areEqual(getConversationMessageType(), other.getConversationMessageType())
              && Intrinsics.areEqual(messageData, other.messageData)
              && Intrinsics.areEqual(conversationExtensions, other.conversationExtensions)
              && Intrinsics.areEqual(senderId, other.senderId)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the same eight fields as equals(), in the same order, by multiply-by-31-and-add in
      // wrapping int arithmetic, with each null counting as 0. For example, if only id is set and
      // its hash is 1, the result is 31^7 = 27512614111, which wraps to 1742810335.
      String id = getId();
      int result = (id != null ? id.hashCode() : 0) * 31;
      String message = getMessage();
      result = (result + (message != null ? message.hashCode() : 0)) * 31;
      String createdTime = getCreatedTime();
      result = (result + (createdTime != null ? createdTime.hashCode() : 0)) * 31;
      ChatMessageStatus status = getStatus();
      result = (result + (status != null ? status.hashCode() : 0)) * 31;
      ChatMessage.ConversationMessageType type = getConversationMessageType();
      result = (result + (type != null ? type.hashCode() : 0)) * 31;
      String messageData = this.messageData;
      result = (result + (messageData != null ? messageData.hashCode() : 0)) * 31;
      ConversationExtensions conversationExtensions = this.conversationExtensions;
      result = (result + (conversationExtensions != null ? conversationExtensions.hashCode() : 0)) * 31;
      String senderId = this.senderId;
      return result + (senderId != null ? senderId.hashCode() : 0);
    }

    @Override
    public String toString() {
      // Names every field, including the message text and the raw data.
      return "ExtensionChatMessage(id=" + getId() + ", message=" + getMessage() + ", createdTime=" + getCreatedTime()
          + ", status=" + getStatus() + ", conversationMessageType=" + getConversationMessageType()
          + ", messageData=" + messageData + ", conversationExtensions=" + conversationExtensions
          + ", senderId=" + senderId + ")";
    }
  }

  /**
   * Holds a plain text message with six fields; unlike ExtensionChatMessage it has no sender id or
   * extension context.
   */
  public static final class TextChatMessage extends ChatMessage {
    private final String id;
    private final String message;
    private final String createdTime;
    private final ChatMessage.ConversationMessageType conversationMessageType;
    private final String messageData;
    private final ChatMessageStatus status;

    @Override
    public String getId() {
      return id;
    }

    @Override
    public String getMessage() {
      return message;
    }

    @Override
    public String getCreatedTime() {
      return createdTime;
    }

    @Override
    public ChatMessage.ConversationMessageType getConversationMessageType() {
      return conversationMessageType;
    }

    public ChatMessageStatus getStatus() {
      return status;
    }

    public TextChatMessage(String id, String message, String createdTime,
        ChatMessage.ConversationMessageType conversationMessageType, String messageData, ChatMessageStatus status) {
      super(null);
      this.id = id;
      this.message = message;
      this.createdTime = createdTime;
      this.conversationMessageType = conversationMessageType;
      this.messageData = messageData;
      this.status = status;
    }

    @Override
    public boolean equals(Object o) {
      // Uses the same identity-then-fields rule over its six fields, so an ExtensionChatMessage
      // never matches.
      if (this != o) {
        if (o instanceof ChatMessage.TextChatMessage) {
          ChatMessage.TextChatMessage other = (ChatMessage.TextChatMessage) o;
          if (Intrinsics.areEqual(getId(), other.getId()) && Intrinsics.areEqual(getMessage(), other.getMessage())
              && Intrinsics.areEqual(getCreatedTime(), other.getCreatedTime())
              && Intrinsics.areEqual(getConversationMessageType(), other.getConversationMessageType())
              && Intrinsics.areEqual(messageData, other.messageData)
              && Intrinsics.areEqual(getStatus(), other.getStatus())) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds six fields with multiply-by-31-and-add, nulls counting as 0. With only id set and
      // hashing to 1, the result is 31^5 = 28629151, which stays below the int limit.
      String id = getId();
      int result = (id != null ? id.hashCode() : 0) * 31;
      String message = getMessage();
      result = (result + (message != null ? message.hashCode() : 0)) * 31;
      String createdTime = getCreatedTime();
      result = (result + (createdTime != null ? createdTime.hashCode() : 0)) * 31;
      ChatMessage.ConversationMessageType type = getConversationMessageType();
      result = (result + (type != null ? type.hashCode() : 0)) * 31;
      String messageData = this.messageData;
      result = (result + (messageData != null ? messageData.hashCode() : 0)) * 31;
      ChatMessageStatus status = getStatus();
      return result + (status != null ? status.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "TextChatMessage(id=" + getId() + ", message=" + getMessage() + ", createdTime=" + getCreatedTime()
          + ", conversationMessageType=" + getConversationMessageType() + ", messageData=" + messageData
          + ", status=" + getStatus() + ")";
    }
  }
}
