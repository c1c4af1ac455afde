/*
 * Carries the name, type, member ids and source for creating a channel; createChannel sends all
 * but source.
 */
package dark

data class CreateChannelInfo(
        val name: String,
        val memberIds: List<String>,
        val type: String,
        val source: String
)
