/*
 * Loads one booking when constructed and serves its courier legs to the adapter as a list of
 * ShipmentModel. It also handles the card and action taps that come back by row position. The list
 * is built on the first call to count or markerAt, and after that it stays fixed. Each tap looks
 * up the model and passes one of its values to the MapScreen view.
 */
package dark

import dark.CourierLeg.Status2.CREATED
import dark.CourierLeg.Status2.STARTED

class KilatShipmentsPresenter(
    view: MapContracts.MapScreen,
    repository: LocalBookingRepository
) : BasePresenter5<MapContracts.MapScreen>(view), MapContracts.MapState {

    /**
     * A null value or a booking of another type makes this cast throw during construction.
     */
    private val booking = repository.getBooking(view.readQuery()).value as KilatBooking

    /**
     * Built once, so later changes to the legs do not show up.
     */
    private val items by lazy { buildItems() }

    override fun markerAt(position: Int): ShipmentModel {
        return items[position]
    }

    override fun selectMarker(position: Int) {
        val model = markerAt(position)

        // Taps on cards that are not clickable do nothing.
        if (!model.isClickable) return

        // A model that is neither a pickup nor a drop-off is ignored.
        if (model.isPickup) view.showRoute(model.bookingOrderId, model.courierLegOrderId)
        else if (model.isDropoff) view.showDistance(model.bookingOrderId, model.courierLegOrderId)
    }

    override fun removeMarker(position: Int) {
        view.showMessage(markerAt(position).phoneNumber)
    }

    override fun updateMarker(position: Int) {
        view.showMapTitle(markerAt(position).phoneNumber)
    }

    override fun addMarker(position: Int) {
        view.showMarkerAt(markerAt(position).location)
    }

    override fun count(): Int {
        return items.size
    }

    val legCount: Int get() = booking.legCount

    /** The booking's order number. */
    val bookingId: String get() = booking.title

    /**
     * Legs that are neither pickups nor deliveries are skipped, and so are null models. List
     * positions can therefore differ from leg indices.
     */
    private fun buildItems(): List<ShipmentModel> {
        val items = mutableListOf<ShipmentModel>()
        val legs = booking.courierLegs
        legs.forEachIndexed { index, leg ->
            when {
                leg.isPickup -> {
                    val model = ShipmentModel.Companion(null).createPickup(
                        booking.title,
                        leg,
                        isActiveAt(index, legs)
                    )
                    model?.let { items += model }
                }
                // A delivery is also treated as active while it is on hold.
                leg.isDelivery -> {
                    val model = ShipmentModel.Companion(null).createDropoff(
                        booking.title,
                        leg,
                        isActiveAt(index, legs, leg.isOnHold)
                    )
                    model?.let { items += model }
                }
            }
        }

        return items
    }

    /**
     * findActiveIndex is run again for every leg.
     */
    private fun isActiveAt(index: Int, legs: List<CourierLeg>, isClickable: Boolean = false): Boolean {
        return index == legs.findActiveIndex() || isClickable
    }

    /**
     * The first STARTED leg wins right away. Otherwise the lowest CREATED index is returned. For
     * example, [COMPLETED, CREATED, STARTED] gives 2 and [COMPLETED, CREATED, CREATED] gives 1.
     * Int.MAX_VALUE means no leg matches.
     */
    private fun List<CourierLeg>.findActiveIndex(): Int {
        var activeIndex = Int.MAX_VALUE
        forEachIndexed { index, leg ->
            when {
                leg.statusType == STARTED -> return index
                leg.statusType == CREATED && (activeIndex > index) -> {
                    activeIndex = index
                }
            }
        }

        return activeIndex
    }

}
