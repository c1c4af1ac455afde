/*
 * Holds the same channel string and member id list as AddChannelMemberData, as a separate type.
 */
package dark

data class AddChannelMemberDetail(
        val channel: String,
        val memberIds: List<String>
)
