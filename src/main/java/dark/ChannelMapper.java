/*
 * Maps a ConversationsChannel into a ChatChannel. It copies the channel's fields and adds a state
 * for the last message, found by comparing its sender with the current user id from
 * ConversationsManager. map is the untyped BookingSummaryMap entry point; it only casts before
 * delegating to toChatChannel.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelMapper implements BookingSummaryMap {
  /**
   * Source of the current user id that getLastMessageState compares each sender against.
   */
  private final ConversationsManager conversationsManager;

  public ChannelMapper(ConversationsManager conversationsManager) {
    this.conversationsManager = conversationsManager;
  }

  public ChatChannel toChatChannel(ConversationsChannel conversationsChannel) {
    return new ChatChannel(
      conversationsChannel.getId(),
      conversationsChannel.getName(),
      conversationsChannel.getUnreadCount(),
      conversationsChannel.getLastMessage(),
      conversationsChannel.getCreatedAt(),
      conversationsChannel.getReadOnly(),
      conversationsChannel.getUpdatedAt(),
      getLastMessageState(conversationsChannel)
    );
  }

  /**
   * Returns UNKNOWN when there is no last message, no sender, no sender id or no current user id.
   * Otherwise it returns SENT on a match and RECEIVED on a mismatch; for example, sender "a" with
   * user "a" gives SENT and sender "a" with user "b" gives RECEIVED.
   */
  private final ChatChannel.MessageState getLastMessageState(ConversationsChannel channel) {
    ChatChannel.MessageState it;
    ChannelMessage lastMessage = channel.getLastMessage();
    ChannelMember channelMember = lastMessage != null ? lastMessage.getSender() : null;
    
	if ((channelMember != null ? channelMember.getId() : null) != null && this.conversationsManager.getCurrentUserId() != null) {
      ChannelMessage latestMessage = channel.getLastMessage();
      ChannelMember sender = latestMessage != null ? latestMessage.getSender() : null;
     
	  if (Intrinsics.areEqual((sender != null ? sender.getId() : null), this.conversationsManager.getCurrentUserId())) {
        it = ChatChannel.MessageState.SENT;
      } else {
        it = ChatChannel.MessageState.RECEIVED;
      }
    } else {
      it = ChatChannel.MessageState.UNKNOWN;
    }

    return it;
  }

/**
 * Any argument that is not a ConversationsChannel fails with ClassCastException.
 */
@Override
  public Object map(Object o) {
    return toChatChannel((ConversationsChannel) o);
  }


}
