package dark

import com.google.gson.annotations.SerializedName

/**
 * The members of a group booking's chat channel, as the chat server takes them when it creates
 * one.
 */
data class CreateGroupBookingChannelRequest(
    @SerializedName("members")
    val members: List<String>
)
