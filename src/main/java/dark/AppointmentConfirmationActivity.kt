/*
 * Screen that shows a booking summary and lets the user confirm it. Callers build its intent with
 * createIntent, and the four getter properties read those extras back. The presenter inherited
 * from BaseActivity drives the screen through the AppointmentConfirmationView methods: it toggles
 * the progress overlay, shows errors, fills the detail list and shows or hides walk-in info.
 * bindActions sends confirm clicks to presenter.confirmBooking, and openAppointmentsScreen moves
 * on to the appointments list.
 */
package dark

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.base.BaseActivity
import com.obvaria.driver.car.R
import kotlin.Unit

class AppointmentConfirmationActivity : BaseActivity<BookingConfirmationPresenter>(), AppointmentConfirmationView {

    /**
     * Each getter reads the intent again on every access instead of caching the value; the keys
     * are the constants in the companion object.
     */
    val dsu: DsuDetailModel get() = intent.getParcelableExtra(DSU_KEY)
    /**
     * Nullable because createIntent accepts a null time slot.
     */
    val timeSlot: PermissionEvent? get() = intent.getParcelableExtra(TIME_SLOT_KEY)
    val issue: Issue get() = intent.getParcelableExtra(ISSUE_KEY)
    /**
     * The cast throws if the extra is missing or holds another type.
     */
    val appointmentType: AppointmentMode get() = intent.getSerializableExtra(APPOINTMENT_TYPE_KEY) as AppointmentMode

    private val toolbar: Toolbar by bindView(id.idi.faceliveness.R.id.toolbar)
    private val recyclerViewConfirmation: RecyclerView by bindView(R.id.recycler_view_confirmation)
    private val buttonConfirmAppointment: Button by bindView(R.id.button_conversations_appointment_confirmation)
    private val progressbarLayout: RelativeLayout by bindView(R.id.layout_conversations_dsu_progressbar)
    private val textViewWalkInInfo: TextView by bindView(R.id.textview_walk_in_info)
    private lateinit var adapter: ConversationAdapter

    /**
     * Runs the action at once on the calling thread, with no thread switch or delay.
     */
    override fun runAction(action: () -> Unit) {
        action.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appointment_confirmation)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    /**
     * Sets up the toolbar and routes every confirm tap to the presenter, which decides what
     * happens next.
     */
    override fun bindActions() {
        setupToolbar()
        buttonConfirmAppointment.setOnClick {
            presenter.confirmBooking()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.subtitle = getString(R.string.conversations_appointments_subtitle)
        supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_ulysses)
    }

    /**
     * The overlay is shown and hidden only through these two methods.
     */
    override fun showProgress() {
        progressbarLayout.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressbarLayout.visibility = View.GONE
    }

    override fun showError(throwable: String) {
        IllustrationDialog(
            this,
            getString(R.string.asphalt_dialog_server_error_title),
            throwable,
            R.drawable.spot_hero_server_error,
            getString(R.string.asphalt_ok),
            null
        ).show(null)
    }

    /**
     * CLEAR_TOP closes any activities above an existing appointments screen in the task, so this
     * confirmation screen does not stay on the back stack in that case. The title is a fixed
     * string, while the header comes from resources.
     */
    override fun openAppointmentsScreen() {
        val intent = AppointmentActivity.Companion(null).createIntent(
            this,
            "My appointment",
            ContextResourceUtils.getString(this, R.string.conversations_appointments_empty_header)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Each call builds a new adapter and sets a new layout manager, so a later call replaces the
     * whole list.
     */
    override fun showAppointmentDetails(appointment: ConfirmationDetails) {
        val items = buildDetailItems(appointment)
        adapter = ConversationAdapter(items)

        recyclerViewConfirmation.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerViewConfirmation.adapter = adapter
    }

    override fun showWalkInInfo() {
        textViewWalkInInfo.visibility = View.VISIBLE
    }

    override fun hideWalkInInfo() {
        textViewWalkInInfo.visibility = View.GONE
    }

    /**
     * Items keep a fixed order: the DSU block, then date and time, each only when non-null, then
     * the issue detail, which is always added. For example, a booking with null date and time
     * yields two items: DSU and issue.
     */
    private fun buildDetailItems(appointment: ConfirmationDetails): MutableList<DetailViewHolderFactory> {
        val items = mutableListOf<DetailViewHolderFactory>()

        items.add(DsuDetailAdapter(appointment.dsuName, appointment.dsuAddress))
        appointment.date?.let {
            items.add(DetailRowItem(getString(R.string.appointment_detail_date), it))
        }
        appointment.time?.let {
            items.add(DetailRowItem(getString(R.string.appointment_detail_time), it))
        }
        items.add(DetailRowItem(getString(R.string.appointment_issue_detail), appointment.issueDetail))

        return items
    }

    companion object {
        private const val DSU_KEY = "dsu_key"
        private const val TIME_SLOT_KEY = "time_slot_key"
        private const val ISSUE_KEY = "issue_key"
        private const val APPOINTMENT_TYPE_KEY = "appointment_type_key"

        /**
         * The extra keys here must match the getters above; a walk-in has no time slot.
         */
        fun createIntent(
            context: Context,
            dsu: DsuDetailModel,
            timeSlot: PermissionEvent?,
            issue: Issue,
            appointmentType: AppointmentMode
        ): Intent {
            return Intent(context, AppointmentConfirmationActivity::class.java).apply {
                putExtra(DSU_KEY, dsu)
                // A null time slot is stored as a null extra, which the timeSlot getter returns as
                // null.
                putExtra(TIME_SLOT_KEY, timeSlot)
                putExtra(ISSUE_KEY, issue)
                putExtra(APPOINTMENT_TYPE_KEY, appointmentType)
            }
        }
    }
}
