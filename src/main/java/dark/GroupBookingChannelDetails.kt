package dark

/**
 * A group booking chat channel with its members, as the chat screens show it.
 */
data class GroupBookingChannelDetails(
    val channelId: String,
    val channelUrl: String,
    val channelType: String,
    val channelName: String,
    val channelImage: String,
    val readOnly: Boolean,
    val channelCreatedBy: String,
    val members: List<ChannelMemberDto>,
    val unreadCount: Int,
    val senderName: String
)
