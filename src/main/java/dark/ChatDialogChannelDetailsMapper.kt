/*
 * Converts in both directions between a (sender id, ConversationsChatDialog) pair and
 * GroupBookingChannelDetails, with one ChannelMemberMapper handling each member. Decode copies the
 * dialog fields, maps every user and resolves the sender's display name from the raw user list.
 * Encode rebuilds the dialog from the details, and each member is encoded against the channel id
 * and creator. It then stamps each member with the channel url and id.
 */
package dark

import kotlin.Pair

class ChatDialogChannelDetailsMapper: Mapper<Pair<String, ConversationsChatDialog>, GroupBookingChannelDetails> {

    private val userMapper = ChannelMemberMapper()

    // The first value of the pair is the id of the sender
    override fun decode(
        input: Pair<String, ConversationsChatDialog>
    ): GroupBookingChannelDetails {
        val dialogId = input.second.dialogId
        val dialogChatUrl = input.second.dialogChatUrl
        val dialogType = input.second.dialogType
        val chatDialogName = input.second.chatDialogName
        val dialogImage = input.second.dialogImage
        val dialogCreatedBy = input.second.dialogCreatedBy
        val readOnly = input.second.readOnly
        // Only the second element of each pair returned by userMapper.decode becomes a member.
        val users = input.second.usersList.map {
            userMapper.decode(it).second
        }
        val unreadCount = input.second.dialogUnreadCount
        // The lookup runs on the dialog's raw usersList, not on the mapped members, so it matches
        // on ConversationUser.userId.
        val senderNameForGroupBooking = getSenderNameForGroupBooking(input.second.usersList, input.first)

        return GroupBookingChannelDetails(
            channelId = dialogId,
            channelUrl = dialogChatUrl,
            channelType = dialogType,
            channelName = chatDialogName,
            channelImage = dialogImage,
            readOnly = readOnly,
            channelCreatedBy = dialogCreatedBy,
            members = users,
            unreadCount = unreadCount,
            senderName = senderNameForGroupBooking
        )
    }

    private fun getSenderNameForGroupBooking(
        users: List<ConversationUser>, senderId: String?
    ): String {
        // Returns the userName of the first user whose userId equals senderId. For example,
        // senderId "u2" with users u1 and u2 gives u2's name. The result is an empty string when
        // senderId is null or no user matches.
        return if (senderId != null) {
            users.find { it.userId == senderId }?.userName ?: ""
        } else {
            ""
        }
    }

    override fun encode(groupBookingChannelDetails: GroupBookingChannelDetails): Pair<String, ConversationsChatDialog> {
        val channelId = groupBookingChannelDetails.channelId
        val channelUrl = groupBookingChannelDetails.channelUrl
        val channelType = groupBookingChannelDetails.channelType
        val channelName = groupBookingChannelDetails.channelName
        val channelImage = groupBookingChannelDetails.channelImage
        val channelCreatedBy = groupBookingChannelDetails.channelCreatedBy
        val unreadCount = groupBookingChannelDetails.unreadCount
        val readOnly = groupBookingChannelDetails.readOnly
        val members = groupBookingChannelDetails.members.map {
            // Each member is encoded against a ChannelRef built from the channel id and creator.
            userMapper.encode(Pair(ChannelRef(channelId, channelCreatedBy), it))
        }
            .map {
                // The channel and chatId fields are set on a copy of each encoded member, not on
                // the instance userMapper.encode returned.
                it.copy().apply {
                    channel = channelUrl
                    chatId = channelId
                }
            }
            .toList()

        val chatDialog = ConversationsChatDialog(
            dialogId = channelId,
            usersList = members,
            chatDialogName = channelName,
            dialogUnreadCount = unreadCount,
            dialogImage = channelImage,
            dialogCreatedBy = channelCreatedBy,
            dialogType = channelType,
            dialogChatUrl = channelUrl,
            readOnly = readOnly
        )
        // The first value of the pair is always an empty string here, so no sender id survives an
        // encode.
        return Pair("", chatDialog)
    }
}
