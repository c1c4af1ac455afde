package dark

import kotlin.Pair

/**
 * Maps a stored chat user to a member of its group booking channel, and a member back to the
 * stored user of that channel. The stored number is the country code followed by the phone.
 */
class UserMapper3 : Mapper<ConversationUser, Pair<ChannelRef, Member2>> {

    override fun decode(user: ConversationUser): Pair<ChannelRef, Member2> = Pair(
        ChannelRef(user.chatId.orEmpty(), ""),
        Member2(user.userId.orEmpty(), user.phoneNumber.orEmpty(), "", user.sendbirdId.orEmpty(),
            user.avatarImage.orEmpty(), user.lastSeenAt)
    )

    override fun encode(member: Pair<ChannelRef, Member2>): ConversationUser {
        val (channel, user) = member
        return ConversationUser(user.id, channel.id, "", user.sendbirdId, user.profileUrl, "",
            user.countryCode + user.phone, user.lastSeenAt)
    }
}
