/*
 * Gson model of a notification sender that maps snake_case JSON keys such as profile_url onto
 * nullable fields, which stay null when a key is absent.
 */
package dark

import com.google.gson.annotations.SerializedName

data class NotificationSender2(
    @SerializedName("profile_url") var profileUrl: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("metadata") val metadata: NotificationMessageSenderMetadata? = null
) {
    /**
     * Printed under the label NotificationMessageSender.
     */
    override fun toString(): String {
        return "NotificationMessageSender(profileUrl=$profileUrl, name=$name, id=$id, metadata=$metadata)"
    }
}
