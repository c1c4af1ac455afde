/*
 * Binds one submission row of a RecyclerView. bind stores the submission in the item view's tag,
 * fills in the make, model and upper-cased plate, then toggles the status block, the
 * incomplete-error layout and the default badge. The badge step also rewrites the item view's id.
 * The click listener set in init reads that id and the tag, so a tap reports the bound submission
 * and whether it is the default vehicle. bind must run before any tap, since the listener casts
 * the tag.
 */
package dark

import android.annotation.SuppressLint
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dark.SubmissionStatus2.INCOMPLETE
import dark.VehicleSubmissionListAdapter.ItemActionListener

class VehicleViewHolder(private val rootView: View, private val defaultVehicle: AssociatedVehicleData2?, listener: ItemActionListener, private val resources: VehicleResources) : RecyclerView.ViewHolder(rootView) {

    init {
        // The flag is true only when bindDefaultBadge set the id to container_default, that is,
        // when the plate matched the default vehicle.
        itemView.setOnClick { v: View -> listener.onItemAction(v.tag as SubmissionEntity, v.id == R.id.container_default) }
    }

    @SuppressLint("DefaultLocale")
    fun bind(vehicle: SubmissionEntity) {
        itemView.tag = vehicle
        itemView.id = -1
        val modelTextView = rootView.findViewById<TextView>(R.id.vehicleModelTextView)
        // Same lookup as the presenter: the first field named "make" or "model", or an empty
        // string.
        val make = vehicle.details.fields.firstOrNull { i: VehicleDetailField -> i.name == "make" }?.value ?: ""
        val model = vehicle.details.fields.firstOrNull { i: VehicleDetailField -> i.name == "model" }?.value ?: ""
        modelTextView.text = rootView.resources.getString(R.string.add_vehicle_modal_model_make, make, model)
        val registrationTextView = rootView.findViewById<TextView>(R.id.vehicleRegistrationNumberTextView)
        registrationTextView.text = vehicle.plateNumber.toUpperCase()
        bindStatus(rootView, vehicle)
        bindIncompleteError(rootView, vehicle)
        // Runs last because it sets the id that the click listener reads. Every bind step sets
        // visibility in both branches, so a recycled row never keeps an earlier row's state.
        bindDefaultBadge(rootView, vehicle, defaultVehicle)
    }

    private fun bindStatus(view: View, vehicle: SubmissionEntity) {
        // The status block is shown only for pending or rejected submissions, with label, colour
        // and icon all chosen from the status.
        if (vehicle.isPendingOrRejected()) {
            val statusContainer = view.findViewById<LinearLayout>(R.id.vehicleStatusContainer)
            statusContainer.visibility = VISIBLE
            val statusTitleTextView = view.findViewById<TextView>(R.id.submissionStatusTextView)
            statusTitleTextView.text = resources.getStatusLabel(vehicle.status)
            view.findViewById<TextView>(R.id.submissionStatusTextView).setTextColor(view.resources.getColor(resources.getStatusColorRes(vehicle.status)))
            view.findViewById<ImageView>(R.id.submissionStatusIcon).setImageResource(resources.getStatusIconRes(vehicle.status))
        } else {
            val statusContainer = view.findViewById<LinearLayout>(R.id.vehicleStatusContainer)
            statusContainer.visibility = GONE
        }
    }

    private fun bindIncompleteError(view: View, vehicle: SubmissionEntity) {
        val vehicleIncompleteSubmissionErrorLayout = view.findViewById<View>(R.id.incompleteSubmissionErrorLayout)
        vehicleIncompleteSubmissionErrorLayout.visibility = if (vehicle.status == INCOMPLETE) VISIBLE else GONE
    }

    private fun bindDefaultBadge(view: View, submission: SubmissionEntity, defaultVehicleData: AssociatedVehicleData2?) {
        // A null default vehicle means no row gets the badge, and every row gets the
        // container_vehicle id.
        if (defaultVehicleData != null && submission.plateNumber == defaultVehicleData.plateNumber) {
            val defaultVehicleStatusContainer = view.findViewById<LinearLayout>(R.id.defaultVehicleContainer)
            defaultVehicleStatusContainer.visibility = VISIBLE
            val defaultStatusTextView = view.findViewById<TextView>(R.id.defaultStatusText)
            defaultStatusTextView.text = resources.getDefaultVehicleLabel()
            view.id = R.id.container_default
        } else {
            val defaultVehicleStatusContainer = view.findViewById<LinearLayout>(R.id.defaultVehicleContainer)
            defaultVehicleStatusContainer.visibility = GONE
            view.id = R.id.container_vehicle
        }
    }

}
