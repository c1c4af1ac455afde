/*
 * Runs the pickup navigation screen for a courier booking. After the base retryInitialization
 * runs, it completes the booking's pickup leg through PickupLegUseCase and shows progress while
 * the call runs. On success it shows a toast and records an analytics event with the booking
 * title. On failure it hides the action footer and shows an error message. canRetry shows the
 * pickup leg's city when there is one, and every pickup lookup casts the booking to CourierBooking
 * through the title property.
 */
package dark

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.obvaria.driver.network.NetworkError
import io.reactivex.android.schedulers.AndroidSchedulers

class CourierArrivalPresenter(
        view: SendPickupNavigationView,
        cancellationApi: CourierCancellationApi,
        bookingRepository: DriverSessionRepository,
        private val analytics: DriverAnalyticsTracker,
        navigationController: NavigationController,
        resourceProvider: AppResourceProvider,
        private val pickupUsecase: PickupLegUseCase,
        chatComponent: ChatComponent,
        geofenceValidator: GeofenceValidator,
        gopayAccountGateway: OrderService,
        tripAdviceContext: TripAdviceContext
) : PickupNavigationPresenter<SendPickupNavigationView>(
        view,
        cancellationApi,
        bookingRepository,
        chatComponent,
        geofenceValidator,
        gopayAccountGateway,
        analytics,
        navigationController,
        resourceProvider,
        tripAdviceContext
) {

    override fun retryInitialization() {
        super.retryInitialization()

        // The title is read before subscribing, so the success handler uses the value from when
        // the call started.
        val bookingDisplayTitle = booking.title
        pickupUsecase.completeLeg(title.pickupLeg.routeId, title.pickupLeg.orderId, booking)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showStartingProgress() }
                .doOnEvent { _, _ -> view.hideStartingProgress() }
                .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    view.showToast6(bookingDisplayTitle)
                    analytics.trackStateEvent(bookingDisplayTitle)
                }, { t ->
                    view.hideActionFooter()
                    // Only a NetworkError supplies its message; any other failure passes null to
                    // showMessage.
                    if (t is NetworkError) view.showMessage(t.message)
                    else view.showMessage(null)
                })
    }

    fun canRetry() {
        // An empty or null city leaves the address untouched rather than clearing it.
        val deliveryAddress = title.pickupLeg.locationCity
        if (!deliveryAddress.isNullOrEmpty()) {
            view.showPickupAddress(deliveryAddress)
        }
    }

    private val title: CourierBooking
        get() = booking as CourierBooking
}
