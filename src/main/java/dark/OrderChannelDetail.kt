package dark

import com.google.gson.annotations.SerializedName

/**
 * The chat channel of an order, as the server answers for it, with the chat service that serves
 * it.
 */
data class OrderChannelDetail(
    @SerializedName("channel_id") val channelId: String,
    @SerializedName("client") val client: String?
)
