/*
 * Holds an extension message read by Gson, mapping JSON keys such as message_id onto differently
 * named properties. The last three fields are mutable, with null defaults, so they can be set
 * after parsing.
 */
package dark

import com.google.gson.annotations.SerializedName

data class ExtensionMessage2(
        @SerializedName("id")
        val extensionId: String?,
        @SerializedName("message_id")
        val extensionMessageId: String?,
        @SerializedName("version")
        val extensionVersion: Int,
        @SerializedName("payload")
        val payload: String?,
        val message: String?,
        var messageId: String? = null,
        var senderId: String? = null,
        @SerializedName("transient_id")
        var transientId: String? = null

) {
    /**
     * Labels output ExtensionMessage, not the class name, while listing every property.
     */
    override fun toString(): String =
            "ExtensionMessage(extensionId=$extensionId, extensionMessageId=$extensionMessageId" +
                    ", extensionVersion=$extensionVersion, payload=$payload, message=$message" +
                    ", messageId=$messageId, senderId=$senderId, transientId=$transientId)"
}
