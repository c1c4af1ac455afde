/*
 * Runs one leg of a Kilat courier booking, loaded from the local repository by the view's
 * destination. Construction resolves the order leg by the view's order id and the reference leg as
 * the drop leg sharing its reference id, throwing NoSuchElementException if either is missing.
 * onViewReady starts the leg and fills the view. Completion takes the leg's reference id on
 * express bookings, or a code passed to onPickupCodeEntered. Both calls deliver on the main thread
 * and are disposed at ON_DESTROY.
 */
package dark

import com.uber.autodispose.AutoDispose
import com.obvaria.driver.network.NetworkError
import com.obvaria.driver.common.error.UnprocessableEntityError
import androidx.lifecycle.Lifecycle
import dark.PickupScreenContracts.PickupScreenView
import io.reactivex.android.schedulers.AndroidSchedulers

class KilatCourierPresenter constructor(
  view: PickupScreenView,
  bookingRepository: LocalBookingRepository,
  private val pickupUseCase: KilatPickupLegUseCase
) : BasePresenter5<PickupScreenView>(view) {

  private val courierBooking: KilatBooking =
      bookingRepository.getBooking(view.getDestination()).get() as KilatBooking

  private var expanded: Boolean = false

  /**
   * Order matters: findOrderLeg reads courierBooking and findReferenceLeg reads orderLeg, so
   * moving these above their inputs would meet an uninitialised property.
   */
  private val orderLeg: CourierLeg = findOrderLeg()
  private val referenceLeg: CourierLeg = findReferenceLeg()

  override fun onViewReady() {
    startPickup()
    view.showDestination(orderLeg.referenceId)
    view.showPrice(orderLeg)
    view.showFare(referenceLeg)
    view.setLoading(expanded)

    if (courierBooking.isExpressService)
      view.showRoutePoints(orderLeg.shipmentPriceBreakDown,
          courierBooking.paymentMethod)
  }

  /**
   * setLoading gets the flag here and in onViewReady, where it is still false.
   */
  fun toggleExpanded() {
    expanded = !expanded
    view.setLoading(expanded)
  }

  private fun findOrderLeg() = courierBooking.findLegMatching(view.getOrderId(), null)
  ?: throw NoSuchElementException("No courier leg found for courier order Id ${view.getOrderId()}")

  private fun findReferenceLeg() = courierBooking.findDropLegMatching(null, orderLeg.referenceId)
  ?: throw NoSuchElementException("No courier leg found for courier reference Id ${orderLeg.referenceId}")

  /**
   * Express bookings complete at once. Others only call showRange here.
   */
  fun onPickupClicked() {
    if (courierBooking.isExpressService)
      requestPickup(orderLeg.referenceId)
    else
      view.showRange(courierBooking.title, orderLeg.orderId)
  }

  private fun requestPickup(code: String) {
    pickupUseCase.completeLeg(
        orderLeg.routeId,
        orderLeg,
        courierBooking.title,
        code
    )
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { view.hideStatus() }
        .doOnEvent { _, _ -> view.dismissDialog() }
        .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
        .subscribe({ view.showProgress(courierBooking.title) }, { error ->
          view.clearMessage()
          // Only a NetworkError passes its message on; other errors show a null message.
          if (error is NetworkError) view.showError(error.message)
          else view.showError(null)
        })
  }

  fun onPickupCodeEntered(orderCode: String) {
    requestPickup(orderCode)
  }

  /**
   * An UnprocessableEntityError is ignored. Other errors clear the message and hide the
   * destination.
   */
  fun startPickup() {
    pickupUseCase.startLeg(orderLeg.routeId,
        orderLeg.orderId,
        orderLeg.referenceId,
        courierBooking.title)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { view.hideStatus() }
        .doOnEvent { _, _ -> view.dismissDialog() }
        .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
        .subscribe({ },
        { response ->
          if (response !is UnprocessableEntityError) {
            view.clearMessage()
            view.hideDestination()
          }
        })
  }

  /**
   * These only move the camera or show one field of a leg or the booking.
   */
  fun showOrderAddress() = view.moveCamera(orderLeg.latLng)
  fun showReferenceAddress() = view.moveCamera(referenceLeg.latLng)
  fun showReferenceStatus() = view.showStatus(referenceLeg.locationName)
  fun showOrderTime() = view.showMessage(orderLeg.locationName)
  fun showOrderStatus() = view.showStatus(orderLeg.locationName)
  fun showReferenceTime() = view.showMessage(referenceLeg.locationName)
  fun showFee() = view.showOrderId(courierBooking.title)

  fun showLegDetails() =
      view.showErrorWithCode(courierBooking.title, courierBooking.serviceType, orderLeg.orderId)
}
