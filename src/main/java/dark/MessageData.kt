/*
 * Immutable chat message record; id and data default to empty strings and timestamp to the
 * creation time in milliseconds.
 */
package dark

data class MessageData(val id: String = "",
                       val text: String,
                       val channel: String,
                       val channelType: ChannelFilter,
                       val data: String = "",
                       val type: ChatMessageType,
                       val timestamp: Long = System.currentTimeMillis())
