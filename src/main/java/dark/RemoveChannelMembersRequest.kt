/*
 * Request body whose member list Gson writes under the "member_ids" JSON key.
 */
package dark

import com.google.gson.annotations.SerializedName

data class RemoveChannelMembersRequest(
    @SerializedName(
        value = "member_ids"
    ) val members: List<String>?
)
