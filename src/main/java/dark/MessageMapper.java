package dark;

import kotlin.Pair;

/**
 * Maps a channel and chat payload pair to a RawMessage. Only decode is implemented here; encode is
 * delegated to the Mapper default.
 */
public final class MessageMapper implements Mapper<Pair<ChannelData, ChatMessagePayload>, RawMessage> {

    private final UserMapper userMapper;

    public MessageMapper() {
        this.userMapper = new UserMapper();
    }

    @Override
    public Pair<ChannelData, ChatMessagePayload> encode(RawMessage message) {
        return Mapper.DefaultImpls.encode(this, message);
    }

    @Override
    public RawMessage decode(Pair<ChannelData, ChatMessagePayload> model) {
        String id = model.getSecond().getId();
        String message = model.getSecond().getText();
        long timestamp = model.getSecond().getSentAt();

        RawMessage.Companion companion = RawMessage.Companion;
        // The date and time strings both come from sentAt, the same value kept as the raw
        // timestamp, so all three always agree.
        String date = companion.getDate(model.getSecond().getSentAt());
        String time = companion.getTime(model.getSecond().getSentAt());

        String subTitle = model.getSecond().getData();
        String conversationId = model.getFirst().getId();
        ConversationUser sender = this.userMapper.decode(
                new Pair<>(model.getFirst(), model.getSecond().getSender()));
        // A null channel id becomes an empty conversation id. The sender is decoded against the
        // same channel.
        return new RawMessage(id, message, sender, timestamp, date, time, conversationId != null ? conversationId : "", 0, subTitle, null, 640, null);
    }
}
