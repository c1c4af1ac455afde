package dark

import com.google.gson.annotations.SerializedName

// Request body for adding members to a channel
data class AddChannelMembersRequest(@SerializedName("member_ids") val members: List<String>?)
