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
) {
    /** The slot is the appointment's date and time; the list sorts by it, latest first. */
    val dateTime: String? get() = slotTime
    val sortKey: String? get() = slotTime

    /** The office's queue token for the appointment: its id. */
    val token: String? get() = id

    /** A walk-in has no slot. */
    val appointmentType: AppointmentMode
        get() = if (slotTime == null) AppointmentMode.WALKIN else AppointmentMode.APPOINTMENT

    /** The office the appointment is at, as the type's format shows it. */
    val appointmentDetail: String? get() = rName

    val bookingStatus: BookingStatus get() = BookingStatus.Companion.fromString(status ?: "")
    val statusText: String? get() = status

    /** The list's two groups: upcoming (active) appointments, and the others. */
    val groupFlag: Boolean get() = bookingStatus in BookingStatus.Companion.activeStatuses()

    /** The feedback given on the appointment, kept in its notes. */
    val feedbackText: String? get() = notes

    fun hasFeedback(): Boolean = notes != null
}
