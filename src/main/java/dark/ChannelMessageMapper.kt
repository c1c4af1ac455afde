package dark

/**
 * A message as the chat server sends it, turned into the stored message: sent, in its channel,
 * with its sender as a chat user of that channel.
 */
class ChannelMessageMapper : Mapper<ChatMessageResponse, ConversationsMessage> {

    override fun decode(response: ChatMessageResponse): ConversationsMessage {
        val sender = response.sender
        val user = ConversationUser(
            userId = sender.id,
            chatId = response.channelId,
            channel = response.channelId,
            avatarImage = sender.imageUrl.orEmpty(),
            userName = sender.name.orEmpty(),
            phoneNumber = sender.devicePhoneNumber ?: sender.countryCode.orEmpty() + sender.phone.orEmpty(),
            lastSeenAt = sender.lastSeenAt
        )
        return ConversationsMessage(
            response.id,
            response.text,
            user,
            response.sentAt,
            ConversationsMessage.getDate(response.sentAt),
            ConversationsMessage.getTime(response.sentAt),
            response.channelId,
            ChatConstants.MessageStatus.SENT.value,
            response.data,
            response.type
        )
    }
}
