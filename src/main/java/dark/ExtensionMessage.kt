/*
 * Gson model of an extension message. The annotated fields come from snake_case JSON keys, while
 * message, messageId and senderId use their Kotlin names. The mutable ids default to null until
 * they are set.
 */
package dark

import com.google.gson.annotations.SerializedName

data class ExtensionMessage(
    @SerializedName("id")
    val extensionId: String,

    @SerializedName("message_id")
    val extensionMessageId: String,

    @SerializedName("version")
    val extensionVersion: Int,

    @SerializedName("payload")
    val payload: String,

    val message: String,

    var messageId: String? = null,
    var senderId: String? = null,

    @SerializedName("transient_id")
    var transientId: String? = null,

    @SerializedName("tracking_id")
    var trackingId: String? = null
) {
    /**
     * The label reads ConversationsExtensionMessage, not the class name, and every property is
     * listed.
     */
    override fun toString(): String =
        "ConversationsExtensionMessage(extensionId=$extensionId, extensionMessageId=$extensionMessageId, " +
            "extensionVersion=$extensionVersion, payload=$payload, message=$message, messageId=$messageId, " +
            "senderId=$senderId, transientId=$transientId, trackingId=$trackingId)"
}
