/*
 * Gson-mapped notification message. Every constructor parameter has a default, so Kotlin adds a
 * no-argument constructor, and keys missing from the JSON keep null or 0.
 */
package dark

import com.google.gson.annotations.SerializedName

data class NotificationMessagePayload(
    @SerializedName("message")               var message: String? = null,
    @SerializedName("channel")               var channel: NotificationMessageChannel? = null,
    @SerializedName("sender")                var sender: NotificationSender2? = null,
    @SerializedName("unread_message_count")  var unreadMessageCount: Int = 0
)
