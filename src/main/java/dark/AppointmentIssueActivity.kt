/*
 * Lets the user pick an issue for an appointment passed in through intent extras, then hands that
 * issue to a confirmation screen. onCreate reads the appointment, sets up the toolbar and the
 * list, and asks the presenter to load issues by the appointment id. The presenter answers through
 * the view callbacks. showTimeSlots refills the list the adapter reads, and the Next button sends
 * the selected issue back to the presenter. The presenter then calls showAppointmentDetails, which
 * starts the confirmation activity. createIntent writes the same extra keys that this activity
 * reads.
 */
package dark

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.base.BaseActivity
import com.obvaria.driver.car.R
import com.google.android.material.textfield.TextInputLayout
import kotlin.Unit

class AppointmentIssueActivity : BaseActivity<IssuesPresenter>(),
    AppointmentIssueView {

    /**
     * The adapter holds this same list instance, so its contents are changed in place and never
     * reassigned.
     */
    private val issues = arrayListOf<Issue>()
    /**
     * This stays null when the launching intent had no "dsu_key" extra, and then no issues are
     * ever requested.
     */
    private var appointment: DsuDetailModel? = null
    private var issueAdapter: IssueAdapter? = null

    private val loadingProgress: RelativeLayout by bindView(2131364347)
    private val issueRecyclerView: RecyclerView by bindView(2131364433)
    private val appointmentIssueButtonNext: Button by bindView(2131361960)
    private val textInputLayoutOtherIssue: TextInputLayout by bindView(2131364984)
    private val toolbar: Toolbar by bindView(id.idi.faceliveness.R.id.toolbar)


    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(2131559190)
        // This reads the key that createIntent writes.
        appointment = intent.getParcelableExtra("dsu_key")
        setupToolbar()
        // The adapter must exist before loadIssues runs, because showTimeSlots only notifies a
        // non-null issueAdapter.
        setupRecyclerView()
        appointment?.apply {
            presenter.loadIssues(id)
        }
    }

    /**
     * The action runs immediately on the calling thread, with no thread switch.
     */
    override fun runAction(action:() -> Unit) {
        action()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    override fun showEmptyState() {
        loadingProgress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingProgress.visibility = View.GONE
    }

    override fun showTimeSlots(list: ArrayList<Issue>) {
        // The list is cleared and refilled instead of replaced, so the adapter keeps seeing the
        // new contents.
        issues.clear()
        issues.addAll(list)
        issueAdapter?.notifyDataSetChanged()
    }

    override fun showMessage(message: String) {
        // The dialog's trailing lambda retries loading with the appointment id, and does nothing
        // if there is no appointment.
        IllustrationDialog(
            this,
            getString(2131886551),
            message,
            R.drawable.spot_hero_server_error,
            getString(2131887389)
        ) { appointment?.let { presenter.loadIssues(it.id) } }.show(null)
    }

    override fun enableNextButton() {
        appointmentIssueButtonNext.isEnabled = true
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(2131886489)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_ulysses)

    }

    private fun setupRecyclerView() {
        issueRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        issueAdapter = IssueAdapter(issues, this)
        issueRecyclerView.adapter = issueAdapter

        appointmentIssueButtonNext.setOnClick {
            submitIssue()
        }
    }

    private fun submitIssue() {

        // The extras are read again from the intent here, rather than taken from the appointment
        // field.
        val dsu = intent.getParcelableExtra<DsuDetailModel>("dsu_key")
        val slot = intent.getParcelableExtra<PermissionEvent?>("time_slot_key")
        // A missing or differently typed "appointment_type_key" extra makes this non-null cast
        // throw.
        val appointmentMode =
            intent.getSerializableExtra("appointment_type_key") as AppointmentMode
        // If the adapter reports no selected issue, the click does nothing.
        issueAdapter?.selectedIssue()?.let { issue ->
            presenter.onIssueClicked(dsu, slot, issue, appointmentMode)
        }
    }

    override fun showAppointmentDetails(
        dsu: DsuDetailModel,
        slot: PermissionEvent?,
        issue: Issue,
        appointmentMode: AppointmentMode
    ) {
        startActivity(
            AppointmentConfirmationActivity.createIntent(
                this, dsu, slot, issue, appointmentMode
            )
        )
    }

    override fun showLoading() {
        textInputLayoutOtherIssue.error = null
        textInputLayoutOtherIssue.isErrorEnabled = false
    }

    override fun showSubmitted() {
        textInputLayoutOtherIssue.error = getString(2131886482)
    }

    companion object IntentBuilder {

        fun createIntent(
            context: Context,
            issue: DsuDetailModel,
            slot: PermissionEvent?,
            appointmentMode: AppointmentMode
        ): Intent {
            val intent = Intent(context, AppointmentIssueActivity::class.java)
            intent.putExtra("dsu_key", issue)
            // The slot is added only when non-null, so reading "time_slot_key" back yields null
            // otherwise.
            slot?.let {
                intent.putExtra("time_slot_key", it)
            }
            intent.putExtra("appointment_type_key", appointmentMode)
            return intent
        }
    }
}
