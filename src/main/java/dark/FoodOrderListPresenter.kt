/*
 * Turns each emission of the active-bookings stream into order item rows and shows them on the
 * view. onStart casts every booking to ShoppingBooking, builds rows through
 * OrderMapper.buildItemRows, switches to the UI scheduler and disposes the subscription at
 * ON_DESTROY. An empty list or a failed stream is reported instead of shown.
 */
package dark

import com.uber.autodispose.AutoDispose
import androidx.lifecycle.Lifecycle
import dark.ConditionalActionsKt.runIfElse

class FoodOrderListPresenter(
  view: PriceConfirmationView,
  activeBookingSource: ActiveBookingSource,
  bookingStateUsecase: BookingStateUsecase,
  private val schedulerProvider: InputTypeProvider,
  private val bookingStateRouter: BookingStateRouter
) : BaseActiveBookingPresenter<PriceConfirmationView>(
  view, activeBookingSource,
  bookingStateRouter,
  schedulerProvider,
  bookingStateUsecase
) {
  override fun onStart() {
    activeBookings
      .map { toShoppingBookings(it) }
      .map {
        toOrderItems(it)
      }
      .observeOn(schedulerProvider.ui())
      .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
      .subscribe(
        {
          onShowBookings(it)
        },
        {
          ErrorReporter.report("Active bookings fetch failed: $it")
        }
      )
  }

  private fun onShowBookings(it: List<OrderItemInfo>) {
    runIfElse(
      it.isNotEmpty(),
      { view.showItems(it) },
      { ErrorReporter.report("no ui state found") })
  }

  private fun toShoppingBookings(bookings: List<Booking<*, *>>): List<ShoppingBooking> {
    // Any booking that is not a ShoppingBooking makes this cast throw; since it runs inside map,
    // the stream reports it through the error handler in onStart.
    return bookings.map { it as ShoppingBooking }
  }

  private fun toOrderItems(bookings: List<ShoppingBooking>): List<OrderItemInfo> {
    // The mapper gets two callbacks: view::showMessage for messages, and trackEvent for action
    // strings.
    return OrderMapper.buildItemRows(
      bookings,
      view::showMessage) {
      this.trackEvent(
        it
      )
    }
  }

  /**
   * Each action string routes the booking to the OTP_VALIDATE step with the GO_FOOD service type.
   */
  private fun trackEvent(action: String) {
    bookingStateRouter.routeState(
      ShoppingBooking.ShoppingStep.OTP_VALIDATE,
      action,
      ServiceType.GO_FOOD.type
    )
  }
}
