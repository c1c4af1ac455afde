/*
 * Gson-mapped message record whose JSON keys are snake_case; createdAt is the only non-nullable
 * field.
 */
package dark

import com.google.gson.annotations.SerializedName

data class MessageDto(
    @SerializedName("message_id") val id: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("created_at") val createdAt: Long,
    @SerializedName("type") val type: String?
) {
    override fun toString(): String =
        "Message(id=$id, message=$message, createdAt=$createdAt, type=$type)"
}
