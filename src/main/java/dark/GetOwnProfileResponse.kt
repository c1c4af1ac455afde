/*
 * Gson model of a profile lookup result: the profile, a success flag and errors.
 */
package dark

import com.google.gson.annotations.SerializedName

data class GetOwnProfileResponse(
    @SerializedName("data")
    val data: Profile?,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("errors")
    val errors: List<ConversationsError>?
)
