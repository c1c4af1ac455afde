/*
 * Gson-mapped API reply carrying an optional channel, a success flag and optional errors.
 */
package dark

import com.google.gson.annotations.SerializedName

data class ChannelApiResponse(
    @SerializedName("data") val data: Channel?,
    @SerializedName("success") val success: Boolean,
    @SerializedName("errors") val errors: List<ConversationsError>?
)
