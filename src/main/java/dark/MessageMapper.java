/*
 * Turns a channel plus chat payload pair into a ConversationsMessage. It reads the id, text, send
 * time and data field from the payload, formats the send time into separate date and time strings,
 * and decodes the sender through a UserMapper given the same channel.
 */
package dark;

import kotlin.Pair;

/**
 * Maps a channel and chat payload pair to a ConversationsMessage. Only decode is implemented here; encode is
 * delegated to the Mapper default.
 */
public final class MessageMapper implements Mapper<Pair<ChannelData, BabbleNotificationPayloadMessage>, ConversationsMessage> {

    /**
     * Created once per MessageMapper and reused for the sender of every decoded message.
     */
    private final UserMapper userMapper;

    public MessageMapper() {
        this.userMapper = new UserMapper();
    }

    @Override
    public Pair<ChannelData, BabbleNotificationPayloadMessage> encode(ConversationsMessage message) {
        return Mapper.Converters.encode(this, message);
    }

    @Override
    public ConversationsMessage decode(Pair<ChannelData, BabbleNotificationPayloadMessage> model) {
        String id = model.getSecond().getId();
        String message = model.getSecond().getText();
        long timestamp = model.getSecond().getSentAt();

        ConversationsMessage.Companion companion = ConversationsMessage.Companion;
        // Date and time strings are both derived from the same sentAt value that is stored as the
        // timestamp.
        String date = companion.getDate(model.getSecond().getSentAt());
        String time = companion.getTime(model.getSecond().getSentAt());

        String subTitle = model.getSecond().getData();
        String conversationId = model.getFirst().getId();
        ConversationUser sender = this.userMapper.decode(
                new Pair<>(model.getFirst(), model.getSecond().getSender()));
        // A null channel id becomes an empty conversation id, the status is always PENDING
        // whatever the payload says, the payload's data field becomes the subtitle, and the last
        // field is an empty string.
        return new ConversationsMessage(id, message, sender, timestamp, date, time, conversationId != null ? conversationId : "", ChatConstants.MessageStatus.PENDING.getValue(), subTitle, "");
    }
}
