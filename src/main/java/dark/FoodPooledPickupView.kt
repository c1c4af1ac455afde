package dark

import com.google.android.gms.maps.model.LatLng

/**
 * The pooled food pickup screen as [FoodPooledPickupScreenPresenter] drives it; FoodPooledPickupFragment shows it.
 */
interface FoodPooledPickupView : ActiveBookingView {
    fun refreshView()

    fun updateItems(list: List<PickupScreenHolder>)

    fun showEmptyState()

    fun drawPickupMarker(latLng: LatLng)

    fun drawDriverMarker(latLng: LatLng)

    fun moveCamera(latLng: LatLng)

    fun showPickupPoint(stopNumber: Int, lat: Double, lng: Double)

    fun drawRoute(bookingDirections: BookingDirections)

    fun drawStraightRoute(start: LatLng, middle: LatLng, end: LatLng)

    fun showAllOrders()

    fun clearItemDetails()

    fun showItemDetails(list: List<OrderDetailBase>)

    fun openHelp(details: WelrolixOrderDetailsEntity, sequence: Int, orderNumber: String, phone: String)

    fun showInfo(phoneNumber: String)

    fun showInstructionsTray(
        message: String,
        positiveButton: BadgeInfo,
        negativeButton: BadgeInfo?,
        onPositive: () -> Unit,
        onNegative: () -> Unit
    )

    fun showProgress()

    fun hideProgress()

    fun showErrorMessage(message: String?)

    fun hideLoading()

    fun showConfirmDialog(action: () -> Unit, cancelAction: () -> Unit)
}
