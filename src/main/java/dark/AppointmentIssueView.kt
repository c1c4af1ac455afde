package dark

/** The appointment issue screen: its presenter's view, and the issue list's listener. */
interface AppointmentIssueView : IssuesView {
    fun enableNextButton()
}
