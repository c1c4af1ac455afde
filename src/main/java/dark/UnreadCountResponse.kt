package dark

import com.google.gson.annotations.SerializedName

/**
 * The chat server's count of unread messages in the driver's channels of the asked types.
 */
data class UnreadCountResponse(@SerializedName("unread_count") val unreadCount: Int)
