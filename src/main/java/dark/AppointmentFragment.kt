package dark

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.base.BaseFragment

/**
 * The appointment screen's "My appointment" tab: the driver's upcoming appointments, then the
 * others, as AppointmentPresenter loads them on start. A row opens that appointment's details.
 */
class AppointmentFragment : BaseFragment<AppointmentPresenter>(), AppointmentFragmentView, ResourceProvider {

    private val upcomingList: RecyclerView by bindView(R.id.recyclerViewUpcomingAppointments)
    private val pastList: RecyclerView by bindView(R.id.recyclerViewPastAppointments)
    private val emptyText: View by bindView(R.id.textViewAppointmentsEmpty)
    private val progress: View by bindView(R.id.layoutAppointmentsProgress)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_appointments, container, false)

    override fun showLoading() {
        progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress.visibility = View.GONE
    }

    override fun showRideDetails() = hideProgress()

    override fun showEmptyState() {
        emptyText.visibility = View.VISIBLE
    }

    override fun showRetry() = showEmptyState()

    override fun clearRoute() {
        emptyText.visibility = View.GONE
    }

    override fun showOfficeLists(offices: List<AppointmentAdapterDelegate>?, rides: List<AppointmentAdapterDelegate>?) {
        upcomingList.adapter = RowsAdapter(offices.orEmpty())
        pastList.adapter = RowsAdapter(rides.orEmpty())
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun setListener(listener: OfficeListener) {
        startActivity(Intent(requireContext(), AppointmentDetailActivity::class.java)
            .putExtra(AppointmentDetailActivity.KEY_APPOINTMENT_ID, listener.id))
    }

    override fun getInteger(i: Int): Int = ContextCompat.getColor(requireContext(), i)

    override fun register(appointment: OfficeListener) = presenter.onAppointmentClicked(appointment)

    private inner class RowsAdapter(private val rows: List<AppointmentAdapterDelegate>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = rows[0].createViewHolder(parent)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            rows[position].bindViewHolder(holder, this@AppointmentFragment)
    }

    companion object {
        fun newInstance() = AppointmentFragment()
    }
}
