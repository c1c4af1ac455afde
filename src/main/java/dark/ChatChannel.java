package dark;

import kotlin.jvm.internal.Intrinsics;
import java.lang.Integer;

/**
 * Immutable value holder for a chat channel. updatedAt is a nullable Long, while createdAt is a
 * primitive long.
 */
public final class ChatChannel {
  private final String channelId;
  private final String orderId;
  private final int unreadCount;
  private final ChannelMessage lastMessage;
  private final long createdAt;
  private final boolean readOnly;
  private final Long updatedAt;
  private final MessageState lastMessageState;

  /**
   * @param channelId channelId used to identify a particular channel
   * @param orderId whose channel this is
   * @param unreadCount gives unread message count for this channel
   * @param lastMessage gives the last message sent in this channel
   * @param createdAt gives the time at which the channel was created
   * @param readOnly whether channel is read only or not
   * @param updatedAt gives the time at which the channel was last updated
   * @param lastMessageState gives the state of the last message (SENT,
   * RECEIVED, UNKNOWN)
   */
  public ChatChannel(String channelId, String orderId, int unreadCount, ChannelMessage lastMessage, long createdAt, boolean readOnly, Long updatedAt, MessageState lastMessageState) {
    this.channelId = channelId;
    this.orderId = orderId;
    this.unreadCount = unreadCount;
    this.lastMessage = lastMessage;
    this.createdAt = createdAt;
    this.readOnly = readOnly;
    this.updatedAt = updatedAt;
    this.lastMessageState = lastMessageState;
  }

   public final String getChannelId() {
      return this.channelId;
   }

   public final String getOrderId() {
      return this.orderId;
   }

   public final int getUnreadCount() {
      return this.unreadCount;
   }

   public final ChannelMessage getLastMessage() {
      return this.lastMessage;
   }

   public final long getCreatedAt() {
      return this.createdAt;
   }

   public final boolean isReadOnly() {
      return this.readOnly;
   }

   public final MessageState getLastMessageState() {
      return this.lastMessageState;
   }

   /**
    * Equal only when all eight fields match. Strings, lastMessage and updatedAt compare
    * null-safely, so two channels differing only in unreadCount are not equal.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ChatChannel) {
            ChatChannel that = (ChatChannel)other;
            if (Intrinsics.areEqual(this.channelId, that.channelId) && Intrinsics.areEqual(this.orderId, that.orderId) && this.unreadCount == that.unreadCount && Intrinsics.areEqual(this.lastMessage, that.lastMessage) && this.createdAt == that.createdAt && this.readOnly == that.readOnly && Intrinsics.areEqual(this.updatedAt, that.updatedAt) && Intrinsics.areEqual(this.lastMessageState, that.lastMessageState)) {
               return true;
            }
         }
         return false;
      } else {
         return true;
      }
   }

   /**
    * Fields fold in declaration order as result * 31 + hash(field), with null counting as 0 and
    * readOnly as 1 or 0; int overflow wraps. For a channelId hash of 2 and an orderId hash of 3,
    * the first step gives 2 * 31 + 3 = 65.
    */
   public int hashCode() {
      String channelId = this.channelId;
      int result = (channelId != null ? channelId.hashCode() : 0) * 31;
      String orderId = this.orderId;
      result = ((result + (orderId != null ? orderId.hashCode() : 0)) * 31 + Integer.hashCode(this.unreadCount)) * 31;
      ChannelMessage lastMessage = this.lastMessage;
      result = ((result + (lastMessage != null ? lastMessage.hashCode() : 0)) * 31 + LongHasher.hashLong(this.createdAt)) * 31;
      boolean readOnly = this.readOnly;
      result = (result + (readOnly ? 1 : 0)) * 31;
      Long updatedAt = this.updatedAt;
      result = (result + (updatedAt != null ? updatedAt.hashCode() : 0)) * 31;
      MessageState lastMessageState = this.lastMessageState;
      return result + (lastMessageState != null ? lastMessageState.hashCode() : 0);
   }

   public String toString() {
      return "ChatChannel(channelId=" + this.channelId + ", orderId=" + this.orderId + ", unreadCount=" + this.unreadCount + ", lastMessage=" + this.lastMessage + ", createdAt=" + this.createdAt + ", readOnly=" + this.readOnly + ", updatedAt=" + this.updatedAt + ", lastMessageState=" + this.lastMessageState + ")";
   }

   /**
    * ChannelMapper sets SENT when the current user sent the last message and RECEIVED for anyone
    * else. It sets UNKNOWN when the sender id or current user id is missing.
    */
   public static enum MessageState {
      SENT,
      RECEIVED,
      UNKNOWN;
   }
}
