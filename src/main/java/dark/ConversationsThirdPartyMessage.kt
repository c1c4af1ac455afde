package dark

import com.google.gson.annotations.SerializedName

data class ConversationsThirdPartyMessage(
    @SerializedName("type")
    private val type: String,
    @SerializedName("data")
    val data: ConversationsThirdPartyMessagePayload
) : RowType(){
    /**
     * The field stays private so Gson fills it, while RowType callers read it through this
     * override.
     */
    override fun getType(): String {
        return type
    }
}
