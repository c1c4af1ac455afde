/*
 * Request body holding a members string list, serialized by Gson.
 */
package dark

import com.google.gson.annotations.SerializedName

data class LeaveGroupRequest(@SerializedName("members") var members: List<String>?)
