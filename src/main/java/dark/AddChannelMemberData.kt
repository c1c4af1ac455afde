/*
 * Pairs a channel string with the list of member ids to add to it.
 */
package dark

data class AddChannelMemberData(
        val channel: String,
        val memberIds: List<String>
)
