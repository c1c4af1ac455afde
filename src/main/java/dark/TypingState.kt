/*
 * Holds a channel, token and typing flag; channel and token nullable.
 */
package dark

data class TypingState(
    val channel: String?,
    val token: String?,
    val isTyping: Boolean
)
