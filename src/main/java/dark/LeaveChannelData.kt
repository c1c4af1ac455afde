/*
 * Pairs a channel with the member leaving it; either may be null.
 */
package dark

data class LeaveChannelData(
    val channel: String?,
    val memberId: String?
)
