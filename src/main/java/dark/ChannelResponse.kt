/*
 * Holds a channel as Gson maps it from JSON, with its members, creator, last message and per-key
 * read times. getChannelImage picks a display image based on the channel type and the local
 * profile id.
 */
package dark

import com.google.gson.annotations.SerializedName

data class ChannelResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("members")
    val members: List<UserResponse>,

    @SerializedName("created_by")
    val createdBy: UserResponse?,

    @SerializedName("created_at")
    val createdAt: Long,

    @SerializedName("updated_at")
    val updatedAt: Long,

    @SerializedName("type")
    val type: String,

    @SerializedName("read_only")
    val readOnly: Boolean,

    @SerializedName("unread_count")
    val unreadCount: Int,

    @SerializedName("last_message_sent")
    val lastMessage: ChatMessageResponse?,

    @SerializedName("last_read")
    val lastRead: Map<String, Long>,
) {

    internal fun getChannelImage(preferences: ConversationsPreferences): String {
        var channelImage = ""
        when (type) {
            "personal", "bot" -> {
                // For "personal" and "bot" channels the image belongs to the first member whose id
                // differs from preferences.profileId. The result is empty if no such member
                // exists, its imageUrl is null, or the type is anything else.
                val participant = members.find { it.id != preferences.profileId }
                channelImage = participant?.imageUrl ?: ""
            }

            "group" -> {
                // Group channels keep an empty image
            }
        }
        return channelImage
    }
}
