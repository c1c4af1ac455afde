/*
 * Dispatches booking states to the StateListener bound for their exact runtime class in an
 * injected map. routeBooking builds the state from the stored booking and sends it as an event,
 * and falls back to the root screen when nothing is stored. routeState forwards a state with its
 * order number and view hash as a message.
 */
package dark

import dark.Booking.BookingModel
import javax.inject.Inject

class BookingStateRouter @Inject constructor(
    private val routers : Map<Class<out BookingModel>, @JvmSuppressWildcards StateListener<out BookingModel>>,
    private val bookingManager: LocalBookingRepository,
    private val bookingStateHolder: RootNavigator,
    private val errorReporter: CrashReporter
) {
    fun routeBooking(orderNumber:String) {
        bookingManager.getBooking(orderNumber).value?.let { b ->
            findRouter(b.build()).onEvent(b.build(), b)
        } ?: let {
            // When no booking is stored, the failure is logged and the user is sent to the root
            // instead of being routed.
            errorReporter.logException(
                IllegalStateException("No booking found in BookingManager to router booking")
            )
            bookingStateHolder.navigateToRoot()
        }
    }

    fun routeState(state: BookingModel, orderNumber: String, viewHashCode : Int) {
        findRouter(state).onMessage(state, orderNumber, viewHashCode)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <S : BookingModel> findRouter(state : S) : StateListener<S> {
        // The lookup uses the exact class, so a subclass of a bound model type finds no router and
        // throws here.
        if (!routers.containsKey(state::class.java)) {
            throw IllegalStateException("No Conflict Router bound for state: %s")
        }
        return routers[state::class.java] as StateListener<S>
    }
}
