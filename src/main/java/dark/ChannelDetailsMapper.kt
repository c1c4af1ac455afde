/*
 * Builds GroupBookingChannelDetails from a ChannelResponse. Preferences supply the channel image
 * and the current profile id, which picks the sender name from the members. Each member is
 * converted by ContactConverter after its last-read time is attached.
 */
package dark

class ChannelDetailsMapper(private val preferences: ConversationsPreferences) :
    Mapper<ChannelResponse, GroupBookingChannelDetails> {

    private val userMapper = ContactConverter()

    override fun decode(from: ChannelResponse): GroupBookingChannelDetails =
        GroupBookingChannelDetails(
            channelId = from.id,
            channelUrl = from.id,
            channelType = from.type,
            channelName = from.name,
            channelImage = from.getChannelImage(preferences),
            readOnly = from.readOnly,
            channelCreatedBy = from.createdBy?.id.orEmpty(),
            members = from.members.map { user ->
                val timeStamp = from.lastRead.filterKeys { key ->
                    key == user.id
                }
                // The lastRead entry keyed by this member's id becomes lastSeenAt; a member with
                // no entry gets 0.
                userMapper.decode(user.copy(lastSeenAt = timeStamp.values.firstOrNull() ?: 0))
            },
            unreadCount = from.unreadCount,
            senderName = getSenderNameForGroupBooking(from.members, preferences.getProfileId())
        )

    /**
     * Yields the name of the member whose id equals profileId, or an empty string when profileId
     * is null, no member matches or the match has no name.
     */
    private fun getSenderNameForGroupBooking(members: List<UserResponse>, profileId: String?): String {
        return if(profileId != null) {
            return members.find { it.id == profileId }?.name ?: ""
        } else ""
    }
}
