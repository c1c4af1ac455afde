package dark

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.autoDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

class BookingPresenter(pickupNavigationView: PickupNavigationView,
                       bookingRepository: BookingRepository,
                       chatComponent: ChatComponent,
                       private val driverAnalyticsTracker: DriverAnalyticsTracker,
                       errorMapper: ErrorMapper,
                       currentState: BookingStateStore,
                       private val pickupUsecase: PickupRequestSource,
                       private val driverArrivalUsecase: DriverArrivalUseCase2,
                       analyticsTracker: AnalyticsTracker,
                       sessionManager: SessionManager,
                       resourceProvider: ResourceProvider,
                       private val featureFlags: FeatureToggles,
                       private val router: TripAdviceContext) : NavigationPresenter<PickupNavigationView>(pickupNavigationView, bookingRepository, chatComponent, analyticsTracker, sessionManager, resourceProvider, driverAnalyticsTracker, errorMapper, currentState, router) {

    override fun retryInitialization() {
        super.retryInitialization()

        // Captured once so both callbacks use the id of the booking the request was made for.
        val bookingId = booking.id
        pickupUsecase.pickup(booking)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.showProgress()
                }
                .doOnEvent { _, _ ->
                    view.hideProgress()
                }
                .autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe({
                    view.showPickupButton(bookingId)
                    driverAnalyticsTracker.trackPickup(bookingId)
                }, {
                    view.hideHeaderLoading()
                    view.showError(it.message)

                })
    }

    fun incrementRetryCount() {
        // With the arrival feature on, the slider follows the booking status; with it off, the
        // arrived slider is always shown.
        if (driverArrivalUsecase.isDriverArrivedEnabled())
            if (booking.status == TransportBooking.Status.DRIVER_ARRIVED.toString())
                view.showArrivedSlider()
            else view.showPickupSlider()
        else
            view.showArrivedSlider()
    }

    fun canRetry() {
        val bookingId = booking.id
        driverArrivalUsecase.driverArrived(bookingId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Activated on subscribe and reset after success or error.
                    view.activateArrivedSlider()
                }
                .doOnEvent { _, _ -> view.resetArrivedSlider() }
                .autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe({
                    view.showArrivedSlider()
                    view.showArrivedMessage()
                    driverAnalyticsTracker.navigateTo(bookingId)
                }, {
                    view.showError(it.message)
                })

    }



    fun loadPickupImage() {
        val booking = booking as TransportBooking
        val ppoiImage = booking.originPickupImageUrl
        val customerContactNumber = booking.customerPhone.trim()
        // A missing pickup point name becomes an empty string.
        val ppoiName = booking.originPickupPointName?.trim() ?: String.empty()
        if (hasPpoiImage(ppoiImage)) {
            // hasPpoiImage has already ruled out null here.
            view.showPpoiImage(ppoiImage!!, customerContactNumber, ppoiName)
        } else {
            view.hidePpoiImage()
        }
    }


    fun navigateTo(screenName: AnalyticsScreen) {
        router.navigator.navigateTo(screenName, booking.id)
    }

    private fun isRouteDetailsCardShown(): Boolean {
        return featureFlags.isEnabled("feature_show_ppoi_image")
    }

    private fun hasPpoiImage(ppoiImage: String?): Boolean {
        // The image is shown only when the flag is on and the URL is non-empty.
        return isRouteDetailsCardShown() && !ppoiImage.isNullOrEmpty()
    }

}
