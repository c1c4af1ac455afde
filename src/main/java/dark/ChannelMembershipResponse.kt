package dark

import com.google.gson.annotations.SerializedName

/**
 * The data of a socket event for members who joined or left a channel: the channel, and the
 * members whose membership changed.
 */
data class ChannelMembershipResponse(
    val channel: ChannelResponse,
    @SerializedName("updated_members")
    val updatedMembers: List<UserResponse>
)
