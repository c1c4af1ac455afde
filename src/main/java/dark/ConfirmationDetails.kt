package dark

/**
 * What the appointment confirmation screen lists before booking: the office, the chosen slot's
 * date and time (absent for a walk-in), and the issue.
 */
data class ConfirmationDetails(
    val dsuName: String?,
    val dsuAddress: String?,
    val date: String?,
    val time: String?,
    val issueDetail: String?
)
