package dark

/**
 * An appointment as the appointment screens show it: who and where it is with, the issue, its
 * status and its slot.
 */
data class OfficeListener(
    val id: String?,
    val rName: String?,
    val contactNumber: String?,
    val vehicle: String?,
    val issueId: String?,
    val issueDescription: String?,
    val status: String?,
    val slotTime: String?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
    val notes: String?,
    val createdAt: String?
)
