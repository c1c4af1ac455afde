/*
 * Drives the transport pickup navigation screen on top of PickupNavigationPresenter. It requests
 * the pickup, sends the driver's arrival, picks which slider to show and shows the pickup-point
 * image. Both requests are observed on the main thread and bracket their work with view calls that
 * fire on success and failure alike. They are disposed at ON_DESTROY.
 */
package dark

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class TransportPickupNavigationPresenter(view: TransportPickupNavigationView,
                        endpoint: CourierCancellationApi,
                        bookingRepository: DriverSessionRepository,
                        private val driverAnalyticsTracker: DriverAnalyticsTracker,
                        navigationController: NavigationController,
                        resourceProvider: AppResourceProvider,
                        private val pickupUsecase: PickupRequestSource,
                        private val driverArrivalUsecase: DriverArrivalUseCase2,
                        chatComponent: ChatComponent,
                        geofenceValidator: GeofenceValidator,
                        orderService: OrderService,
                        private val featureFlags: FeatureToggles,
                        private val router: TripAdviceContext) : PickupNavigationPresenter<TransportPickupNavigationView>(view, endpoint, bookingRepository, chatComponent, geofenceValidator, orderService, driverAnalyticsTracker, navigationController, resourceProvider, router) {

    override fun retryInitialization() {
        super.retryInitialization()

        // The id is captured before the request, so both callbacks report the id the request was
        // made for.
        val bookingId = booking.id
        pickupUsecase.requestPickup(booking)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.showProgress()
                }
                .doOnEvent { _, _ ->
                    view.hideProgress()
                }
                .autoDispose(scopeForEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe({
                    view.showToast6(bookingId)
                    driverAnalyticsTracker.trackPickup(bookingId)
                }, {
                    // On failure the action footer is hidden and the error's message is shown,
                    // even when that message is null.
                    view.hideActionFooter()
                    view.showError(it.message)

                })
    }

    fun incrementRetryCount() {
        // With the flag off, the arrived slider is shown. With the flag on, it is shown only when
        // the status string equals DRIVER_ARRIVED; otherwise the pickup slider is shown.
        if (driverArrivalUsecase.isDriverArrivedEnabled())
            if ((booking as TransportBooking).status == TransportBooking.BookingStatus.DRIVER_ARRIVED.toString())
                view.showArrivedSlider()
            else view.showPickupSlider()
        else
            view.showArrivedSlider()
    }

    fun onArrivedSliderActivated() {
        // The arrival is sent for the order number (a transport booking's id is its status).
        val bookingId = booking.title
        // On success the arrived slider and message are shown, and navigateTo is tracked with the
        // same title.
        driverArrivalUsecase.driverArrived(bookingId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.activateArrivedSlider()
                }
                .doOnEvent { _, _ -> view.resetArrivedSlider() }
                .autoDispose(scopeForEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe({
                    view.showArrivedSlider()
                    view.showArrivedMessage()
                    driverAnalyticsTracker.navigateTo(bookingId)
                }, {
                    view.showError(it.message)
                })

    }



    fun loadPickupImage() {
        // Shadows the booking property with a cast, so this expects a TransportBooking.
        val booking = booking as TransportBooking
        val ppoiImage = booking.originPickupImageUrl
        val customerContactNumber = booking.customerPhone.trim()
        // A missing pickup-point name becomes an empty string, and the phone number is trimmed.
        val ppoiName = booking.originPickupPointName?.trim() ?: ""
        // hasPpoiImage is true only for a non-empty URL, so the !! below never meets null.
        if (hasPpoiImage(ppoiImage)) {
            view.showPpoiImage(ppoiImage!!, customerContactNumber, ppoiName)
        } else {
            view.hidePpoiImage()
        }
    }


    fun navigateTo(screenName: PickupAnalyticsScreen) {
        router.schedulers.trackPpoiImageClicked(screenName, booking.id)
    }

    private fun isRouteDetailsCardShown(): Boolean {
        return featureFlags.isEnabled("feature_show_ppoi_image")
    }

    private fun hasPpoiImage(ppoiImage: String?): Boolean {
        // Needs both the feature_show_ppoi_image flag and a non-null, non-empty URL. If either is
        // missing, the image is hidden.
        return isRouteDetailsCardShown() && !ppoiImage.isNullOrEmpty()
    }

}
