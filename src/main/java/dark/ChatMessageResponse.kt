/*
 * Gson model of one chat message whose data field holds a JSON string; getThirdPartyMessage
 * decodes that string into a third-party payload that only listed profiles see.
 */
package dark

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class ChatMessageResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("channel_id")
    val channelId: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("sender")
    val sender: UserResponse,
    @SerializedName("sent_at")
    val sentAt: Long,
    @SerializedName("type")
    val type: String,
    @SerializedName("is_silent")
    val isSilent: Boolean,
    @SerializedName("data")
    val data: String
) {

    val isMessageSilent get() = isSilent

    /**
     * Returns null unless the type maps to a third-party type, the data JSON's own type field
     * reads third_party_message, and the payload's visibility contains the stored profile id.
     */
    fun getThirdPartyMessage(pref: ConversationsPreferences): ConversationsThirdPartyMessagePayload? {
        val isThirdPartyMessage = ChatMessageType.of(type) is ChatMessageType.ThirdPartyType
        var message: ConversationsThirdPartyMessagePayload? = null
        if (isThirdPartyMessage) {
            // JSONObject throws on malformed data and getString throws if the type key is absent,
            // so such messages raise an exception instead of returning null.
            val jsonObject = JSONObject(data)
            // check type third_party_message
            if (jsonObject.getString("type") == "third_party_message") {
                val thirdPartyMessage = Gson().fromJson(data, ConversationsThirdPartyMessage::class.java).data
                val visibility = thirdPartyMessage.visibility
                val profileId = pref.profileId
                // A null visibility becomes empty, so the payload is dropped and null is returned.
                if (visibility.orEmpty().contains(profileId)) {
                    message = thirdPartyMessage
                }
            }
        }
        return message
    }

    override fun toString(): String {
        return "MessageResponse(id=$id, channelId=$channelId, text=$text, sender=$sender, sentAt=$sentAt, type=$type, isSilent=$isSilent, data=$data)"
    }
}
