/*
 * Presenter for the courier pickup screen, built on PickupPresenter. On start it asks
 * PickupLegUseCase to start the pickup leg, and it hides pickup progress when the driver session
 * is available. loadPickup completes the same leg. Both use-case calls show loading while running,
 * deliver results on the main thread and are disposed at ON_DESTROY. The other public methods fill
 * subtitle and address labels from the booking's pickup leg. The customer-rating callbacks are
 * empty.
 */
package dark

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer
import com.obvaria.driver.network.NetworkError
import com.obvaria.driver.common.error.UnprocessableEntityError
import io.reactivex.android.schedulers.AndroidSchedulers

class CourierPickupPresenter(
        view: PickupView,
        cancellationApi: CourierCancellationApi,
        bookingRepository: DriverSessionRepository,
        driverStatusStore: DriverStatusStore2,
        paymentDataSource: DataSource3,
        routeRepository: RouteRepository,
        geofenceValidator: GeofenceValidator,
        remoteConfig: ConversationViewModel,
        gopayAccountGateway: GopayAccountGateway,
        featureToggles2: FeatureToggles2,
        chatComponent: ChatComponent,
        private val analytics: DriverAnalyticsTracker,
        private val pickupUsecase: PickupLegUseCase,
        driverSessionState: DriverSessionState,
        locationListener: NavigationLocationListener,
        navigationController: NavigationController,
        featureToggles: FeatureToggles,
        resourceProvider: AppResourceProvider,
        serviceTypeProvider: ServiceTypeProvider,
        tripAdviceContext: TripAdviceContext
) : PickupPresenter<PickupView>(
        view,
        cancellationApi,
        bookingRepository,
        chatComponent,
        pickupUsecase,
        driverStatusStore,
        paymentDataSource,
        routeRepository,
        geofenceValidator,
        locationListener,
        navigationController,
        remoteConfig,
        gopayAccountGateway,
        featureToggles2,
        analytics,
        driverSessionState,
        featureToggles,
        resourceProvider,
        serviceTypeProvider,
        tripAdviceContext
) {

    override fun onStart() {
        super.onStart()
        // The availability check runs right after the start-leg request is subscribed and does not
        // wait for its result, since results are delivered later through the main-thread
        // scheduler.
        updateOnlineStatus()
        trackOtwToPickup()
    }

    override fun loadPickup() {
        // Captured before subscribing so the success callback shows the title from when loading
        // began.
        val bookingDisplayTitle = booking.title

        pickupUsecase.completeLeg(title.pickupLeg.routeId, title.pickupLeg.orderId, booking)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.showLoading()
                }.doOnEvent { _, _ ->
                    view.hideLoading()
                }.`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    view.showTitle(bookingDisplayTitle)
                    analytics.trackStateEvent(bookingDisplayTitle)
                }, {
                    view.hidePickupLoading()
                    // A NetworkError shows its own message; any other failure falls back to the
                    // generic error view.
                    if (it is NetworkError) view.showPickupError(it.message)
                    else view.showError()
                })
    }

    fun resetButtons() {
        val deliveryAddress = title.pickupLeg.locationCity
        // Only null or "" hides the subtitle; a city of " " is shown as is, because isNullOrEmpty
        // does not treat whitespace as empty.
        if (deliveryAddress.isNullOrEmpty()) {
            view.hideSubtitle()
        } else {
            view.showSubtitle(deliveryAddress)
        }
    }

    fun updateOnlineStatus() {
        pickupUsecase.startLeg(title.pickupLeg.routeId, title.pickupLeg.orderId, booking.title)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showLoading() }
                .doOnEvent { _, _ -> view.hideLoading() }
                .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe(NoOpConsumer, { t ->
                    t.printStackTrace()
                    // An UnprocessableEntityError keeps the screen open without hiding pickup
                    // progress; every other error hides pickup progress and dismisses the view.
                    if (t !is UnprocessableEntityError) {
                        view.hidePickupLoading()
                        view.dismiss()
                    }
                })
    }

    fun trackAnonymizationSettings() {
        val addressPoi = title.pickupLeg.location.addressName
        // A null or whitespace-only point hides the label; any other point is shown trimmed.
        if (addressPoi.isNullOrBlank()) view.hideAddressPoi()
        else view.showAddressPoi(addressPoi.trim())
    }

    private fun trackOtwToPickup() {
        // Progress is hidden only when the driver session reports the driver as available.
        if (driverSessionState.isAvailable()) {
            view.hidePickupLoading()
        }
    }

    /**
     * Stateless singleton, so one instance serves every subscription that needs no success
     * handling.
     */
    private object NoOpConsumer : Consumer<Any?> {
        override fun accept(unused: Any?) {
            // Do not do anything.
        }
    }

    /**
     * This and the three rating callbacks below do nothing on this screen.
     */
    override fun onCustomerRatingError() {
    }

    override fun showCustomerRating(customerRating: CustomerRating) {
    }

    override fun onRatingsEmpty() {
    }

    override fun onCustomerRatingLoaded(customerRating: CustomerRating) {
    }

    /**
     * The cast runs on every access, and every pickup-leg lookup in this class depends on the
     * booking being a CourierBooking.
     */
    private val title: CourierBooking
        get() = booking as CourierBooking
}
