package dark

/**
 * A channel's last message as the chat server sends it, with its sender as a channel member.
 */
class MessagePayloadMapper : Mapper<ChatMessageResponse, ChannelMessage> {
    private val userMapper = UserDtoMapper()

    override fun decode(response: ChatMessageResponse): ChannelMessage = ChannelMessage(
        response.id, response.text, response.sentAt, response.type, response.channelId,
        response.isSilent, response.data, userMapper.decode(response.sender)
    )
}
