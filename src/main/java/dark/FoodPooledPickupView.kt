package dark

import com.google.android.gms.maps.model.LatLng

/**
 * The pickup screen of pooled food orders (FoodPooledPickupFragment) as its presenter,
 * PickupPresenter4, drives it: the order cards, the map's markers and routes, and the dialogs of
 * the arrival step.
 */
interface FoodPooledPickupView : ActiveBookingView {
    fun updateItems(list: List<PickupScreenHolder>)

    fun showEmptyState()

    fun hideEmptyState()

    fun drawDriverMarker(latLng: LatLng)

    fun drawPickupMarker(latLng: LatLng)

    fun moveCamera(latLng: LatLng)

    fun showPickupPoint(stopNumber: Int, lat: Double, lng: Double)

    fun drawRoute(start: LatLng, middle: LatLng, end: LatLng)

    fun showOrderDetails(bookingDirections: BookingDirections)

    fun showPoolingOrders(list: List<OrderDetailBase>)

    fun showOrderStatus(details: WelrolixOrderDetailsEntity, sequence: Int, orderNumber: String, phone: String)

    fun showMessage(phoneNumber: String)

    fun showConfirmDialog(
        message: String,
        positiveButton: BadgeInfo,
        negativeButton: BadgeInfo?,
        onPositive: () -> Unit,
        onNegative: () -> Unit
    )

    fun showSosPrompt(onConfirm: () -> Unit, onCancel: () -> Unit)

    fun showProgress()

    fun hideProgress()

    fun showLoading()

    fun hideLoading()

    fun showErrorMessage(message: String?)

    fun observeLocationUpdates()
}
