/*
 * Gson read-receipt payload: nullable channel and sender ids plus a timestamp mapped to Long.
 */
package dark

import com.google.gson.annotations.SerializedName

data class ReadReceiptUpdateResponse(
    @SerializedName("channel_id")
    val channelId: String?,
    @SerializedName("timestamp")
    val readTimeString: Long,
    @SerializedName("sender_id")
    val senderId: String?
)
