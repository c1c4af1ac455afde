/*
 * Shows pickup for one shopping booking, matched among the active bookings by a title equal to
 * orderNumber. observeActiveBookings keeps the map marker in step with the booking stream.
 * loadBookingDetail and refreshBooking each fetch that booking and send it to pickup, changing
 * view state when the call starts and when it ends; every chain is disposed at ON_DESTROY.
 */
package dark

import com.uber.autodispose.AutoDispose
import com.obvaria.driver.common.error.UnprocessableEntityError
import androidx.lifecycle.Lifecycle

class GoRestoPinPresenter constructor(
  view: SendPickupView,
  private val multiActiveBookingUsecase: ActiveBookingSource,
  bookingStateUsecase: BookingStateUsecase,
  private val bookingUsecase: FoodPickupAction,
  private val schedulerProvider: InputTypeProvider,
  private val bookingMapper: DriverSessionRepository,
  private val errorMapper: ErrorHandler4,
  bookingStateRouter: BookingStateRouter,
  val orderNumber: String
) : BaseActiveBookingPresenter<SendPickupView>(
    view,
    multiActiveBookingUsecase,
    bookingStateRouter,
    schedulerProvider,
    bookingStateUsecase
) {

  fun observeActiveBookings() {
    // Emissions with no booking titled orderNumber are dropped. The position is one-based: with
    // bookings [A, B] matched at index 1, the marker gets number 2 and the multi-booking flag
    // true.
    activeBookings
        .filter { activeBookings -> activeBookings.any { it.title == orderNumber } }
        .map { activeBookings ->
          val index = activeBookings.indexOfFirst { it.title == orderNumber }
          // Throws ClassCastException if the matched booking is not a ShoppingBooking, and follows
          // the stream's error path.
          val shoppingBooking = activeBookings[index] as ShoppingBooking
          ShortOrderInfoFactory.createShortOrderInfo(
              shoppingBooking, index + 1,
              activeBookings.size > 1, bookingMapper.countryConfig.countryCode
          )
        }
        .observeOn(schedulerProvider.ui())
        .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
        .subscribe({ view.showMarker(it) }, ErrorReporter2::e)
  }

  /**
   * A booking that is not a ShoppingBooking fails the cast inside flatMap and ends in the error
   * callback.
   */
  fun loadBookingDetail(sequenceNumber: Int) {
    fetchActiveBookings(orderNumber)
        .flatMap { booking ->
          bookingUsecase.pickup(
              booking, (booking as ShoppingBooking).totalShoppingPrice,
              sequenceNumber
          )
        }
        .doOnSubscribe {
          view.clearRoute()
          view.enableButton()
          view.hideKeyboard()
          view.showMap()
        }
        .doOnEvent { _, _ ->
          view.showRetry()
          view.hideConfirm()
        }
        .observeOn(schedulerProvider.ui())
        .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
        .subscribe({ view.showPickupSheet() },
            { view.showAddress(errorMapper.toNetworkError(it).message) }
        )
  }

  /**
   * Unlike loadBookingDetail, pickup gets no sequence number, and the screen finishes whatever the
   * result.
   */
  fun refreshBooking() {
    fetchActiveBookings(orderNumber).flatMap { booking ->
      bookingUsecase.pickup(
          booking, (booking as ShoppingBooking).totalShoppingPrice
      )
    }
        .doOnSubscribe {
          view.clearRoute()
          view.showConfirm()
          view.enableButton()
          view.showMap()
          view.hidePickupSheet()
        }
        .doOnEvent { _, _ ->
          view.hideConfirm()
          view.finishScreen()
        }
        .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
        .subscribe({ /*no-op*/ }, {
          // An UnprocessableEntityError opens the drawer instead of showing a mapped message.
          if (it is UnprocessableEntityError) {
            view.drawerHandler()
          } else {
            view.showAddress(errorMapper.toNetworkError(it).message)
          }
        })
  }

  private fun fetchActiveBookings(orderId: String) =
      multiActiveBookingUsecase.getBooking(orderId).observeOn(schedulerProvider.ui())
}
