/*
 * Shows the details of a reserved job inside a container chosen by the caller, inflating the
 * layout once and reusing it. Each show detaches the view, adds it to the container again, fills
 * the merchant name, area, address, reward, tasks and distance texts from the reservation's job,
 * and then binds the actions again. Continue sends the job to the dispatcher tagged "LIST", while
 * the opening-hours label and the chevron both pass the merchant's time description to the
 * opening-hours state.
 */
package dark

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import dark.setOnClick as onClick

class MerchantJobCard(
    context: Context,
    private val dispatcher: ErrorHandler3,
    private val presenter: CurrencyFormatter3,
    lifecycleProvider: LifecycleProvider2,
    private val state: OpeningHoursCard
) : ScreenHost(context, lifecycleProvider) {
    fun show(container: ViewGroup,pickedJob: JobReservation) {

        if (!::contentView.isInitialized) {
            contentView = LayoutInflater.from(context).inflate(R.layout.ongoing_job, null, true)
        }

        // Detaching first avoids adding a view that already has a parent, which addView would
        // reject.
        removeContentView()

        container.addView(contentView)

        bindDetails(pickedJob)
    }

    /**
     * Whether this card counts as disabled is decided entirely by the opening-hours state object.
     */
    override fun isDisabled(): Boolean {
        return state.isDisabled()
    }

    // ======== Implementation Detials ========

    private fun removeContentView() {
        if (contentView.parent != null) {
            val viewParent = contentView.parent as ViewGroup
            viewParent.removeView(contentView)
        }
    }

    private fun bindDetails(pickedJob: JobReservation) {
        contentView.run {
            findViewById<TextView>(R.id.merchant_name).text = pickedJob.job.merchant.name
            findViewById<TextView>(R.id.merchant_area_name).text = pickedJob.job.merchant.areaName
            findViewById<TextView>(R.id.merchant_address).text = pickedJob.job.merchant.address

            findViewById<LabelValueRow>(R.id.rewardLabel).setLabel(
                String.format(context.getString(R.string.dc_job_reward), presenter.formatCurrency(pickedJob.job.reward))
            )
            findViewById<LabelValueRow>(R.id.tasksLabel).setLabel(
                String.format(context.getString(R.string.dc_job_tasks), pickedJob.job.name)
            )
            findViewById<TextView>(R.id.distance_text).text =
                String.format(context.getString(R.string.dc_away_from_you), pickedJob.job.distance)
            // Listeners are rebound on every show so they capture the job from the current
            // reservation.
            bindActions(contentView, pickedJob.job)

        }
    }

    private fun bindActions(view: View, job: Job) {
        view.findViewById<LoadingButton>(R.id.continue_button).onClick {
            dispatcher.handleEvent(ErrorState(job, "LIST"))
        }
        // The label and the chevron share the same action, so either one passes the opening hours
        // to the state.
        view.findViewById<TextView>(R.id.label_opening_hours).onClick {
            state.setOpeningHours(job.merchant.timeDescription)
        }
        view.findViewById<AppCompatImageView>(R.id.chevron_right).onClick {
            state.setOpeningHours(job.merchant.timeDescription)
        }
    }

    private lateinit var contentView: View
}
