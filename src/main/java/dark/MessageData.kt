/*
 * Carries one chat message's text, channel, channel filter, payload and type; timestamp defaults
 * to construction time in epoch milliseconds.
 */
package dark

data class MessageData(val id: String = "",
                       val text: String,
                       val channel: String,
                       val channelType: ChannelFilter,
                       val data: String = "",
                       val type: MessageType3,
                       val timestamp: Long = System.currentTimeMillis())
