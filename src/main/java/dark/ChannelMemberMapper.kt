package dark

import kotlin.Pair

/**
 * Maps a stored chat user to a member of its group booking channel, and a member back to the
 * stored user of that channel. The stored number is the country code followed by the phone.
 */
class ChannelMemberMapper : Mapper<ConversationUser, Pair<ChannelRef, ChannelMemberDto>> {

    override fun decode(user: ConversationUser): Pair<ChannelRef, ChannelMemberDto> = Pair(
        ChannelRef(user.chatId.orEmpty(), ""),
        ChannelMemberDto(user.userId.orEmpty(), user.phoneNumber.orEmpty(), "", user.sendbirdId.orEmpty(),
            user.avatarImage.orEmpty(), user.lastSeenAt)
    )

    override fun encode(member: Pair<ChannelRef, ChannelMemberDto>): ConversationUser {
        val (channel, user) = member
        return ConversationUser(user.id, channel.id, "", user.sendbirdId, user.profileUrl, "",
            user.countryCode + user.phone, user.lastSeenAt)
    }
}
