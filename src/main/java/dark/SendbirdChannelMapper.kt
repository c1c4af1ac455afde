/*
 * Turns a ChannelApiResponse's data into a ConversationsChannel, passing messages to
 * MessageMapper2 and members to UserResponseMapper. decode always sets readOnly to false, lastRead
 * to empty and unreadMentionCount to 0, whatever the response holds. encode wraps a
 * GroupChannelMapper result in a new response.
 */
package dark

internal class SendbirdChannelMapper :
    Mapper<ChannelApiResponse, ConversationsChannel> {

    private val messageMapper = MessageMapper2()
    private val userMapper = UserResponseMapper()

    override fun decode(channel: ChannelApiResponse): ConversationsChannel {
        val channelData = channel.data
        // The creator is looked up among members by createdBy. When members is null or has no
        // match, a ChannelMemberDto holding only the id is used.
        val member = channelData.members?.find { it.id == channelData.createdBy }
            ?: ChannelMemberDto(channelData.createdBy)

        // The decoded last message gets its channelId overwritten with this channel's id. Null
        // members become an empty list.
        return ConversationsChannel(
            id = channelData.id,
            url = channelData.sendbirdUrl,
            name = channelData.name,
            type = channelData.type,
            unreadCount = channelData.unreadCount,
            lastMessage = channelData.lastMessage?.let(messageMapper::decode)?.copy(
                channelId = channelData.id
            ),
            createdBy = userMapper.decode(member),
            members = channelData.members?.map(userMapper::decode) ?: emptyList(),
            readOnly = false,
            createdAt = channelData.createdAt,
            lastRead = emptyMap(),
            unreadMentionCount = 0L
        )
    }

    /**
     * A new GroupChannelMapper is made on each call. The response is built with true and an empty
     * list.
     */
    override fun encode(channel: ConversationsChannel) = ChannelApiResponse(
        GroupChannelMapper().encode(channel),
        true,
        emptyList()
    )

}
