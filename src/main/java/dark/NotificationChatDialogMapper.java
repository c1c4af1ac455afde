/*
 * Turns a push notification payload into a chat dialog. A ChannelData built from the channel id is
 * what both the sender and the message are decoded against. The stored self user, when set, is
 * listed ahead of the sender, so setSelfUser must run before decode for it to appear. Encoding is
 * delegated to Mapper.Converters.
 */
package dark;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class NotificationChatDialogMapper implements Mapper<NotificationPayload, ConversationsChatDialog> {
    /**
     * Null until setSelfUser is called; decode reads it afresh on each call.
     */
    private ConversationUser selfUser;
    private final MessageMapper messageMapper = new MessageMapper();
    private final UserMapper userMapper = new UserMapper();

    @Override
    public NotificationPayload encode(ConversationsChatDialog encodable) {
        return Mapper.Converters.encode(this, encodable);
    }

    public final ConversationUser getSelfUser() {
        return this.selfUser;
    }

    public final void setSelfUser(ConversationUser conversationUser) {
        this.selfUser = conversationUser;
    }

    @Override
    public ConversationsChatDialog decode(NotificationPayload decodable) {
        List selfUsers;
        ChannelData channel = new ChannelData(decodable.getChannel().getId(), "");
        ConversationUser decodedUser = this.userMapper.decode(new Pair(channel, decodable.getMessage().getSender()));
        ConversationUser selfUser2 = this.selfUser;
        // With a self user the list is [self, sender]; without one it is [sender] alone. listOf
        // never returns null, so only the selfUser check can choose the second branch.
        List users = (selfUser2 == null || (selfUsers = CollectionsKt.listOf(new ConversationUser[]{selfUser2, decodedUser})) == null) ? CollectionsKt.listOf(new ConversationUser[]{decodedUser}) : selfUsers;
        ConversationsChatDialog.Companion companion = ConversationsChatDialog.Companion;
        String id = decodable.getChannel().getId();
        String id2 = decodable.getChannel().getId();
        String name = decodable.getChannel().getName();
        String type = decodable.getChannel().getType();
        String type2 = ChatType.BabbleType.INSTANCE.getType();
        MessageMapper messageMapper = this.messageMapper;
        BabbleNotificationPayloadMessage message = decodable.getMessage();
        // The channel id fills both the first and the ninth argument, the channel type comes from
        // the payload, the chat type is always Babble, and the timestamp is the time of decoding
        // rather than the message's own time.
        return new ConversationsChatDialog(id, users, name, messageMapper.decode(new Pair(channel, message)), 0, "", "", type, id2, false, type2, System.currentTimeMillis());
    }
}
