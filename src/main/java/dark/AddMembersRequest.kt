/*
 * Gson request body holding member strings under the "members" key.
 */
package dark

import com.google.gson.annotations.SerializedName

data class AddMembersRequest(
    @SerializedName("members")
    var members: MutableList<String>?
)
