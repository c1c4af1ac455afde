/*
 * Gson model for a third-party message's data object; every field is nullable, since any key may
 * be absent.
 */
package dark

import com.google.gson.annotations.SerializedName

data class ConversationsThirdPartyMessagePayload(
    @SerializedName("visibility")
    val visibility: List<String>?,
    @SerializedName("message")
    val message: Map<String,String>?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("level")
    val level:String?
)
