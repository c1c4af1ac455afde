package dark

/**
 * The group booking channel that a member is mapped against: its id and who created it.
 */
data class ChannelRef(val id: String, val createdBy: String)
