/*
 * Message record holding text, timestamp, type, channel, silence flag and sender.
 */
package dark

data class ChannelMessage(
    val id: String?,
    val message: String?,
    val createdAt: Long,
    val type: String?,
    val channelId: String?,
    val isSilent: Boolean,
    val data: String?,
    val sender: ChannelMember?
)
