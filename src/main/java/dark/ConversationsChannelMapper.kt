/*
 * Converts between the network ChannelResponse and the ConversationsChannel model in both
 * directions. Messages go through MessagePayloadMapper and users through UserDtoMapper. After each
 * user is mapped, its lastSeenAt is overwritten from the channel's lastRead map by user id, so
 * this timestamp always comes from that map.
 */
package dark

class ConversationsChannelMapper: Mapper<ChannelResponse, ConversationsChannel> {
    private val messageMapper = MessagePayloadMapper()
    private val userMapper = UserDtoMapper()
    override fun decode(response: ChannelResponse): ConversationsChannel {
          // url takes the id value. encode passes no url back, so only id survives a round trip.
          return ConversationsChannel(
                id = response.id,
                url = response.id,
                name = response.name,
                type = response.type,
                unreadCount = response.unreadCount,
                lastMessage = response.lastMessage?.let {
                      messageMapper.decode(it)
                },
                createdBy = response.createdBy?.let {
                      // The creator gets its lastSeenAt from lastRead in the same way as the
                      // members do.
                      userMapper.decode(it).copy(
                            lastSeenAt = response.lastRead[it.id] ?: 0
                      )
                },
                members = response.members
                    .map {
                        userMapper.decode(it)
                    }.map {
                        // For example, lastRead {"a": 120} gives member "a" lastSeenAt 120, and
                        // any other member gets 0.
                        it.copy(
                            lastSeenAt = response.lastRead[it.id] ?: 0
                        )
                    },
                readOnly = response.readOnly,
                createdAt = response.createdAt,
                lastRead = response.lastRead,
                updatedAt = response.updatedAt
          )
    }

    /**
     * The model's lastRead and updatedAt may be null. Here they default to an empty map and 0L.
     */
    override fun encode(channel: ConversationsChannel): ChannelResponse {
          return ChannelResponse(
                id = channel.id,
                name = channel.name,
                type = channel.type,
                unreadCount = channel.unreadCount,
                lastMessage = channel.lastMessage?.let {
                      messageMapper.encode(it)
                },
                createdBy = channel.createdBy?.let {
                      userMapper.encode(it).copy(
                            lastSeenAt = channel.lastRead?.get(it.id) ?: 0L
                      )
                },
                members = channel.members
                    .map {
                        userMapper.encode(it)
                    }.map {
                          // With a null lastRead, every encoded member gets lastSeenAt 0.
                          it.copy(
                                lastSeenAt = channel.lastRead?.get(it.id) ?: 0L
                          )
                    },
                readOnly = channel.readOnly,
                createdAt = channel.createdAt,
                lastRead = channel.lastRead ?: mapOf(),
                updatedAt = channel.updatedAt ?: 0L
          )
    }

}
