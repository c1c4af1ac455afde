/*
 * Holds the same two nullable fields as LeaveChannelData: channel and member id.
 */
package dark

data class LeaveChannelDetail(
    val channel: String?,
    val memberId: String?
)
