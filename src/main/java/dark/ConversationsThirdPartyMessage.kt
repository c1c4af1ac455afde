package dark

import com.google.gson.annotations.SerializedName

data class ConversationsThirdPartyMessage(
    @SerializedName("type")
    private val type: String,
    @SerializedName("data")
    val data: ConversationsThirdPartyMessagePayload
) {
    /**
     * The field stays private so Gson fills it, while callers read it through this
     * getter.
     */
    fun getType(): String {
        return type
    }
}
