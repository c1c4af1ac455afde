package dark

import com.google.gson.annotations.SerializedName

/**
 * The chat server's answer to leaving a group channel.
 */
data class LeaveGroupResponse(
    @SerializedName("data") val data: Boolean?,
    @SerializedName("success") val success: Boolean,
    @SerializedName("errors") val errors: List<ConversationsError>?
)
