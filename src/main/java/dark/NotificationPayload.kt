package dark

import com.google.gson.annotations.SerializedName

/**
 * A chat push as the chat server sends it: the channel and the message that came in.
 */
data class NotificationPayload(
    @SerializedName("channel") val channel: BabbleNotificationPayloadChannel,
    @SerializedName("message") val message: BabbleNotificationPayloadMessage
)
