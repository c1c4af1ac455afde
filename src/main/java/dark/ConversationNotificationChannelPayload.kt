/*
 * Holds a notification channel's id, name and type as an immutable value.
 */
package dark

data class ConversationNotificationChannelPayload(
    val id: String,
    val name: String,
    val type: String
)
