package dark

import com.google.gson.annotations.SerializedName

/**
 * The driver's own chat profile: its id and the chat service's id and token for it.
 */
data class Profile(
    @SerializedName("id")
    val id: String?,
    @SerializedName("sendbird_id")
    val sendbirdId: String?,
    @SerializedName("sendbird_token")
    val sendbirdToken: String?
)
