/*
 * Gson error entry with code, message, title and severity, each nullable and defaulting to null.
 */
package dark

import com.google.gson.annotations.SerializedName

data class ConversationsError(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("message_title") val messageTitle: String? = null,
    @SerializedName("message_severity") val messageSeverity: String? = null
)
