/*
 * Gson payload with an updated channel and its changed members, both nullable.
 */
package dark

import com.google.gson.annotations.SerializedName

data class ChannelUpdatedResponse(
    val channel: ChannelResponse?,
    @SerializedName("updated_members")
    val updatedMembers: List<UserResponse>?
)
