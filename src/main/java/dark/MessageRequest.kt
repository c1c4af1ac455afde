/*
 * Gson request body for sendMessage; only text is required, and the request id and data default to
 * empty, with default message and channel types.
 */
package dark

import com.google.gson.annotations.SerializedName

data class MessageRequest(
    @SerializedName("request_id")
    val id: String = "",
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String = ChatMessageType.Default.type,
    @SerializedName("data")
    val data: String = "",
    @SerializedName("channel_type")
    val channelType: String = ChannelFilter.ChannelType2.name
)
