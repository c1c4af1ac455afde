/*
 * Gson response mapping the "ids" array to userIds, defaulting to empty.
 */
package dark

import com.google.gson.annotations.SerializedName

data class BlockedUserIdsResponse(
    @SerializedName("ids")
    val userIds: List<String>? = emptyList<String>()
)
