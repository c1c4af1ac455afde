package dark

/**
 * The channel a chat notification belongs to.
 */
data class ConversationChannelPayload(
    val id: String,
    val name: String,
    val type: String
)
