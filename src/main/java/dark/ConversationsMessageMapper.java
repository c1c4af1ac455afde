/*
 * Converts ChannelMessage to ConversationsMessage and back, handing the sender to one
 * UserEntityMapper owned by this mapper. A null sender maps to null in either direction.
 */
package dark;

public final class ConversationsMessageMapper implements Mapper<ChannelMessage, ConversationsMessage> {
    private final UserEntityMapper conversationsUserMapper = new UserEntityMapper();

    /**
     * Date and time strings both come from the same createdAt value, which is also kept raw.
     * Status is fixed to the SENT value whatever the source says, and the type goes through
     * ChatMessageType.of before toCustomType.
     */
    @Override
    public ConversationsMessage decode(ChannelMessage channelMessage) {
        ConversationUser conversationUser;
        String channelId = channelMessage.getChannelId();
        String id = channelMessage.getId();
        String message = channelMessage.getMessage();
        ChannelMember sender = channelMessage.getSender();
        if (sender != null) {
            conversationUser = this.conversationsUserMapper.decode(sender);
        } else {
            conversationUser = null;
        }
        String date = ConversationsMessage.Companion.getDate(channelMessage.getCreatedAt());
        String time = ConversationsMessage.Companion.getTime(channelMessage.getCreatedAt());
        long createdAt = channelMessage.getCreatedAt();
        int value = ChatConstants.MessageStatus.SENT.getValue();
        String customType = MessageTypeConverter.toCustomType(ChatMessageType.Companion.of(channelMessage.getType()));
        String data = channelMessage.getData();
        return new ConversationsMessage(id, message, conversationUser, createdAt, date, time, channelId, value, data, customType);
    }

    /**
     * Fills defaults so ChannelMessage never gets null data or type: a null messageData becomes a
     * blank literal, and a null customType becomes text_message. The sixth argument is always
     * false. Date, time and status are not read, so encode and decode are not exact inverses.
     */
    @Override
    public ChannelMessage encode(ConversationsMessage conversationsMessage) {
        ChannelMember channelMember;
        String messageType;
        String messageId = conversationsMessage.getMessageId();
        String messageText = conversationsMessage.getMessageText();
        String messageData = conversationsMessage.getMessageData();
        if (messageData == null) {
            messageData = "";
        }
        String chatId = conversationsMessage.getChatId();
        String customType = conversationsMessage.getCustomType();
        if (customType == null) {
            messageType = "text_message";
        } else {
            messageType = customType;
        }
        long createdTimestamp = conversationsMessage.getCreatedTimestamp();
        ConversationUser messageSender = conversationsMessage.getMessageSender();
        if (messageSender != null) {
            channelMember = this.conversationsUserMapper.encode(messageSender);
        } else {
            channelMember = null;
        }
        return new ChannelMessage(messageId, messageText, createdTimestamp, messageType, chatId, false, messageData, channelMember);
    }
}
