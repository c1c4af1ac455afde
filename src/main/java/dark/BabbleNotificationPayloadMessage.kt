/*
 * Holds one message from a notification payload, with fields filled by Gson through the
 * SerializedName keys. getThirdPartyMessage returns the inner third-party payload only when three
 * checks pass: the type maps to ChatMessageType.ThirdPartyType, the JSON in data has a type field
 * equal to third_party_message, and the payload's visibility contains the current profile id.
 * Every other case returns null.
 */
package dark

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class BabbleNotificationPayloadMessage(
    @SerializedName("id")      val id: String?,
    @SerializedName("text")    val text: String?,
    @SerializedName("type")    val type: String?,
    @SerializedName("data")    val data: String?,
    @SerializedName("sent_at") val sentAt: Long,
    @SerializedName("sender")  val sender: BabbleNotificationPayloadSender?
) {

    fun getThirdPartyMessage(profileContext: ConversationsPreferences): ConversationsThirdPartyMessagePayload? {
        return if (ChatMessageType.of(type) is ChatMessageType.ThirdPartyType) {
            if (JSONObject(data).getString("type") == "third_party_message") {
                val thirdPartyMessage = Gson().fromJson(data, ConversationsThirdPartyMessage::class.java).data
                if (thirdPartyMessage.visibility.orEmpty().contains(profileContext.profileId)) {
                    thirdPartyMessage
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
    }
}
