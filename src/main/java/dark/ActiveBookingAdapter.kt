/*
 * Shows a booking's shipment legs as a list of cards, using a pickup layout or a drop-off layout
 * depending on each model's viewType. Both the item count and each model are asked of the MapState
 * presenter every time RecyclerView needs them. Taps on a card and on its three action views go
 * back to the presenter with the row position. Status text, status colour and card background are
 * worked out from the model's status and isClickable. The shared context is set only when a holder
 * is created, so the lazy strings and colours below can only be read after that.
 */
package dark

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dark.CourierLeg.Status2 as Status
import java.util.Locale

class ActiveBookingAdapter(
    private val presenter: MapContracts.MapState
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onCreateViewHolder. Reading any lazy property below before the first holder exists
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Each label is read on first use and then cached, so a later context does not refresh it. For
     * example, "ON HOLD" becomes "On hold".
     */
    private val completedStatus by lazy { context.getString(R.string.completed_booking_status).toTitleCase() }
    private val onHoldStatus by lazy { context.getString(R.string.on_hold_booking_status).toTitleCase() }
    private val cancelledStatus by lazy { context.getString(R.string.cancelled_booking_status).toTitleCase() }
    private val onGoingStatus by lazy { context.getString(R.string.on_going_booking_status).toTitleCase() }

    private val completedColor: Int by lazy { context.getColorCompat(R.color.completed) }
    private val onHoldColor: Int by lazy { context.getColorCompat(R.color.on_hold) }
    private val cancelledColor: Int by lazy { context.getColorCompat(R.color.cancelled) }
    private val startedColor: Int by lazy { context.getColorCompat(R.color.started) }
    private val defaultColor: Int by lazy { context.getColorCompat(R.color.white) }

    // Lower-cases the whole text and upper-cases its first character.
    private fun String.toTitleCase(): String {
        // Without this guard, setCharAt(0) on an empty builder would throw.
        if (isEmpty()) return this
        val locale = Locale.getDefault()
        // Uses the default locale, so "COMPLETED" becomes "completed" and then "Completed".
        val sb = StringBuilder(toLowerCase(locale))
        sb.setCharAt(0, Character.toUpperCase(sb[0]))
        return sb.toString()
    }

    // View types: 1 = pickup, 2 = drop-off
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each new holder replaces the shared context with its parent's context.
        context = parent.context
        // getItemViewType must return only 1 or 2. Any other value throws here.
        return when (viewType) {
            1 -> PickupViewHolder(parent.inflate(R.layout.item_active_shipment_pickup))
            2 -> DropOffViewHolder(parent.inflate(R.layout.item_active_shipment_dropoff))
            else -> throw UnsupportedOperationException("Unknown view holder type: $viewType")
        }
    }

    override fun getItemCount(): Int = presenter.count()

    /**
     * Both this method and onBindViewHolder ask the presenter for the model, so its list must not
     * change between the two calls.
     */
    override fun getItemViewType(position: Int): Int = presenter.markerAt(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = presenter.markerAt(position)
        // The casts depend on the view type having picked the matching holder. Any other type
        // leaves the holder unbound.
        when (model.viewType) {
            1 -> (holder as PickupViewHolder).bind(model)
            2 -> (holder as DropOffViewHolder).bind(model)
        }
    }

    /**
     * isClickable alone is enough. A COMPLETED leg that is clickable still shows the contact
     * actions, while its label reads "Completed".
     */
    private fun ShipmentModel.isInProgress(): Boolean = status == Status.ON_HOLD || status == Status.STARTED || isClickable

    /**
     * The first matching branch wins. A CREATED leg that is not clickable gets an empty label.
     */
    private fun ShipmentModel.getStatusText(): String = when {
        status == Status.COMPLETED -> completedStatus
        status == Status.ON_HOLD -> onHoldStatus
        status == Status.CANCELLED -> cancelledStatus
        status == Status.STARTED || isClickable -> onGoingStatus
        else -> ""
    }

    /**
     * Checks the cases in the same order as getStatusText, so each label always gets its own
     * colour. Unmatched cases fall back to white.
     */
    private fun ShipmentModel.getStatusColor(): Int {
        return when {
            status == Status.COMPLETED -> completedColor
            status == Status.ON_HOLD -> onHoldColor
            status == Status.CANCELLED -> cancelledColor
            status == Status.STARTED || isClickable -> startedColor
            else -> defaultColor
        }
    }

    /**
     * Returns a colour resource id, not a colour. Only a non-clickable CREATED leg gets the
     * disabled shade.
     */
    private fun ShipmentModel.getBackgroundRes(): Int {
        return if (isClickable || status != Status.CREATED) R.color.white else R.color.disable
    }

    /**
     * Holds the pickup card. Its views are looked up by id through bindView delegates.
     */
    inner class PickupViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val cvPickup: CardView by bindView(R.id.cvPickup)
        private val groupContactActions: Group by bindView(R.id.groupContactActions)

        private val tvPickupContactName: TextView by bindView(R.id.tvPickupContactName)
        private val tvPickupAddressPoi: TextView by bindView(R.id.tvPickupAddressPoi)
        private val tvPickupAddressDetail: TextView by bindView(R.id.tvPickupAddressDetail)
        private val tvPickupDistance: TextView by bindView(R.id.tvPickupDistance)
        private val tvStatus: TextView by bindView(R.id.tvStatus)

        private val clCall: ConstraintLayout by bindView(R.id.clCall)
        private val clSms: ConstraintLayout by bindView(R.id.clSms)
        private val clMap: ConstraintLayout by bindView(R.id.clMap)

        /**
         * The listeners are set once per holder. Each one reads adapterPosition at tap time, so a
         * recycled holder reports the row it shows now.
         */
        init {
            cvPickup.setOnClick { presenter.selectMarker(adapterPosition) }
            clCall.setOnClick { presenter.removeMarker(adapterPosition) }
            clSms.setOnClick { presenter.updateMarker(adapterPosition) }
            clMap.setOnClick { presenter.addMarker(adapterPosition) }
        }

        fun bind(model: ShipmentModel) {
            with(model) {
                tvPickupContactName.text = contactName

                // A recycled holder may have hidden this view for an earlier row, so it is shown
                // again whenever a POI exists.
                if (addressPOI == null) tvPickupAddressPoi.hide()
                else {
                    tvPickupAddressPoi.show()
                    tvPickupAddressPoi.text = addressPOI
                }

                tvPickupAddressDetail.text = address
                // The distance is passed as text, so 2.5 fills the format argument as "2.5".
                tvPickupDistance.text = context.getString(R.string.distance_km, distance.toString())
                tvStatus.text = getStatusText()
                tvStatus.setTextColor(getStatusColor())
                groupContactActions.setVisible(isInProgress())
                // The colour resource is set as the card background colour.
                cvPickup.setCardBackgroundColor(ContextCompat.getColor(context, getBackgroundRes()))
            }
        }

    }

    /**
     * Same as PickupViewHolder except for the drop-off layout's view ids.
     */
    inner class DropOffViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val cvDropOff: CardView by bindView(R.id.cvDropOff)
        private val groupContactActions: Group by bindView(R.id.groupContactActions)

        private val tvDropOffContactName: TextView by bindView(R.id.tvDropOffContactName)
        private val tvDropOffAddressPoi: TextView by bindView(R.id.tvDropOffAddressPoi)
        private val tvDropOffAddressDetail: TextView by bindView(R.id.tvDropOffAddressDetail)
        private val tvDropOffDistance: TextView by bindView(R.id.tvDropOffDistance)
        private val tvStatus: TextView by bindView(R.id.tvStatus)

        private val clCall: ConstraintLayout by bindView(R.id.clCall)
        private val clSms: ConstraintLayout by bindView(R.id.clSms)
        private val clMap: ConstraintLayout by bindView(R.id.clMap)

        init {
            cvDropOff.setOnClick { presenter.selectMarker(adapterPosition) }
            clCall.setOnClick { presenter.removeMarker(adapterPosition) }
            clSms.setOnClick { presenter.updateMarker(adapterPosition) }
            clMap.setOnClick { presenter.addMarker(adapterPosition) }
        }

        fun bind(model: ShipmentModel) {
            with(model) {
                tvDropOffContactName.text = contactName

                // Showing the view again undoes a hide left over from an earlier row.
                if (addressPOI == null) tvDropOffAddressPoi.hide()
                else {
                    tvDropOffAddressPoi.show()
                    tvDropOffAddressPoi.text = addressPOI
                }

                tvDropOffAddressDetail.text = address
                tvDropOffDistance.text = context.getString(R.string.distance_km, distance.toString())
                tvStatus.text = getStatusText()
                tvStatus.setTextColor(getStatusColor())
                groupContactActions.setVisible(isInProgress())
                cvDropOff.setCardBackgroundColor(ContextCompat.getColor(context, getBackgroundRes()))
            }
        }
    }

}
