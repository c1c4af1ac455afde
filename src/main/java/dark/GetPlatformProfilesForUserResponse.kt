/*
 * Gson model for a list of public profiles with a success flag and errors; data defaults to null.
 */
package dark

import com.google.gson.annotations.SerializedName

data class GetPlatformProfilesForUserResponse(
    @SerializedName("data")
    val data: List<PublicProfile>? = null,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("errors")
    val errors: List<ConversationsError>?
)
