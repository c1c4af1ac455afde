/*
 * Gson request body pairing an optional member list with a channel name.
 */
package dark

import com.google.gson.annotations.SerializedName

data class CreateChannelRequest(
    @SerializedName("members")
    val members: List<String>? = null,
    @SerializedName("name")
    val name: String? = ""
)
