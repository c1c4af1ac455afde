/*
 * Holds one chat channel decoded from JSON, with Gson's SerializedName binding each snake_case
 * key, such as unread_count or sendbird_url, onto a camelCase property.
 */
package dark

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("unread_count") val unreadCount: Int,
    @SerializedName("sendbird_url") val sendbirdUrl: String?,
    @SerializedName("last_message") val lastMessage: MessageDto? = null,
    @SerializedName("created_by") val createdBy: String?,
    @SerializedName("members") val members: List<ChannelMemberDto>? = null,
    @SerializedName("created_at") val createdAt: Long = 0L
)
