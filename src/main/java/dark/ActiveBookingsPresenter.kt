/*
 * Shows the base presenter's active bookings on the order-help view each time the presenter
 * starts. Each emitted list is cast to shopping bookings and turned into order-help rows using the
 * driver's country code. The rows then move onto the scheduler from
 * inputTypeProvider.createSecondary() and are handed to view.showItems. Each row carries a
 * callback that opens that order's details. Stream errors are only logged.
 */
package dark

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer

class ActiveBookingsPresenter(
    screen: OrderHelpView,
    repo: ActiveBookingSource,
    bookingStateUsecase: BookingStateUsecase,
    private val bookingRepository: DriverSessionRepository,
    private val inputTypeProvider: InputTypeProvider,
    bookingStateRouter: BookingStateRouter
) : BaseActiveBookingPresenter<OrderHelpView>(
    screen,
    repo,
    bookingStateRouter,
    inputTypeProvider,
    bookingStateUsecase) {

    override fun onStart() {
        super.onStart()
        observeActiveBookings()
    }

    private fun observeActiveBookings() {
        // Stays subscribed until ON_STOP; onStart subscribes again when the view is started.
        activeBookings
            .map { it.toShoppingBookings() }
            .map { it.toOrderItems() }
            .observeOn(inputTypeProvider.createSecondary())
            .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_STOP)))
            .subscribe({ view.showItems(it) },
                ActiveBookingsErrorHandler
            )
    }

    private fun List<Booking<*, *>>.toShoppingBookings(): List<ShoppingBooking> {
        // Each booking is cast inside the Rx map, so a booking of any other type fails the stream
        // and reaches ActiveBookingsErrorHandler.
        return map { it as ShoppingBooking }
    }

    private fun List<ShoppingBooking>.toOrderItems(): List<OrderHelpInfo> {
        // The mapper receives this lambda and calls it with an order and its index, which are
        // forwarded to onIssueWithOrderOnClick.
        return OrderHelpInfoMapperKt.mapToOrderHelpInfo(this, bookingRepository.driver.countryCode) { order, index ->
            onIssueWithOrderOnClick(order, index)
        }
    }

    private fun onIssueWithOrderOnClick(order: WelrolixOrderDetailsEntity, index: Int) {
        view.showDetails(order, index, "page: Order page", "Pickup")
    }

    private object ActiveBookingsErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // Under RxJava an error ends the subscription, so the view keeps its last items until
            // the next onStart subscribes again.
            t.logFetchError()
        }

        private fun Throwable.logFetchError() {
            ErrorReporter.log("Active bookings fetch failed: $this", this)
        }
    }
}
