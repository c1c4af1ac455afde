/*
 * Carries which sender is typing in which channel, keyed by channel_id and sender_id.
 */
package dark

import com.google.gson.annotations.SerializedName

data class TypingStatus(
    @SerializedName("channel_id") val channelId: String?,
    @SerializedName("sender_id") val senderId: String?,
) {
    override fun toString(): String {
        return "TypingStatusUpdatedResponse(channelId=$channelId, senderId=$senderId)"
    }
}
