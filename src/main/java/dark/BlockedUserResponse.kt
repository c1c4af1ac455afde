package dark

import com.google.gson.annotations.SerializedName

/**
 * Whether one chat profile is blocked: the answer to the blocked-state, block and unblock calls.
 */
data class BlockedUserResponse(
    @SerializedName("blocked")
    val isBlocked: Boolean = false
)
