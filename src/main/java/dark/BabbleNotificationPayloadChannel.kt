/*
 * Gson-mapped channel details from a notification payload, read from snake_case JSON keys such as
 * unread_count.
 */
package dark

import com.google.gson.annotations.SerializedName

data class BabbleNotificationPayloadChannel(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("unread_count") val unreadCount: Int
)
