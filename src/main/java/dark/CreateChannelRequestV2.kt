/*
 * Gson request body giving a new channel's name, its type and the ids of its members.
 */
package dark

import com.google.gson.annotations.SerializedName

data class CreateChannelRequestV2(
    @SerializedName("name")
    val name: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("member_ids")
    val members: List<String>
)
