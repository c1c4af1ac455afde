package dark

import com.google.gson.annotations.SerializedName

/**
 * Where and with what token the chat's web socket connects.
 */
data class WSToken(
    @SerializedName("address") val address: String,
    @SerializedName("token") val token: String
)
