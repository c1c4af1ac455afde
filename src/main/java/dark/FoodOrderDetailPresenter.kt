/*
 * Watches the active bookings for the one whose title equals bookingId, turns it into order-detail
 * rows and shows them in the view when there are any. load() filters the booking stream, finds the
 * matching booking and its position, and builds the rows through OrderMapper. It then moves to the
 * UI scheduler and stops at ON_DESTROY. Two feature toggles, read on every rebuild, decide whether
 * the estimate-price and takeaway-charge rows appear. Help taps inside the rows come back through
 * onHelpActionClick to the view.
 */
package dark

import androidx.lifecycle.Lifecycle
import kotlin.Pair
import com.uber.autodispose.AutoDispose

class FoodOrderDetailPresenter(
    view: PaymentListView,
    bookingSource: ActiveBookingSource,
    useCase: BookingStateUsecase,
    private val schedulerProvider: InputTypeProvider,
    private val featureToggles: FeatureToggles,
    private val bookingId: String,
    router: BookingStateRouter
) : BaseActiveBookingPresenter<PaymentListView>(
    view,
    bookingSource,
    router,
    schedulerProvider,
    useCase
) {

    fun load() {
        // Each emission that passes the filter rebuilds the rows, so the screen follows changes to
        // the booking until ON_DESTROY ends the subscription.
        activeBookings
            .filter { bookings -> bookings.any { it.title == bookingId } }
            .map { findBookingIndex(it, bookingId) }
            .map { buildItems(it) }
            .observeOn(schedulerProvider.ui())
            .`as`(AutoDispose.autoDisposable<List<OrderDetailBase>>(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ showBookings(it) }, FetchErrorConsumer)
    }

    private fun showBookings(bookings: List<OrderDetailBase>) {
        // An empty row list leaves whatever the view already shows in place.
        if (bookings.isNotEmpty()) {
            view.showPaymentList(bookings)
        }
    }

    /**
     * Bookings are matched by title, not by any id field. Lists without a match are filtered out
     * before this runs. A non-ShoppingBooking fails the cast, and the error goes to
     * FetchErrorConsumer.
     */
    private fun findBookingIndex(bookings: List<Booking<*, *>>, id: String): Pair<ShoppingBooking, Int> =
        bookings.indexOfFirst { booking -> booking.title == id }
            .run { Pair(bookings[this] as ShoppingBooking, this) }

    /**
     * The Int is the booking's index in the active list, handed to OrderMapper along with the two
     * toggle flags.
     */
    private fun buildItems(bookingIndexPair: Pair<ShoppingBooking, Int>): List<OrderDetailBase> =
        OrderMapper.buildOrderDetails(
            bookingIndexPair.first,
            isEstimatePriceVisible(),
            isTakeawayChargeVisible(),
            bookingIndexPair.second,
            ::onHelpActionClick
        )

    /**
     * Reached through the function reference given to OrderMapper; the two fixed strings travel to
     * the view with the entity and position.
     */
    private fun onHelpActionClick(welrolixOrderDetailsEntity: WelrolixOrderDetailsEntity, position: Int) {
        view.onPaymentSelected(
            welrolixOrderDetailsEntity,
            position,
            "page: Order page",
            "OTW to Pickup"
        )
    }

    private fun isEstimatePriceVisible(): Boolean {
        return featureToggles.isEnabled("estimate_price_visibility_for_food")
    }

    private fun isTakeawayChargeVisible(): Boolean {
        return featureToggles.isEnabled("takeaway_charge_line_item_added")
    }
}
