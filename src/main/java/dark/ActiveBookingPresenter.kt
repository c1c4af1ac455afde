/*
 * Drives the active courier booking on a drop-off screen, on top of the shared flow in
 * DropOffFragmentPresenter. When the trip starts, it registers the booking destination with
 * driverStatus, logs an analytics status and may show a cancel dialog. loadMapDetails requests a
 * route for the booking and shows it, or shows route bounds if the request fails. Submitting a
 * drop-off fetches a generation code for the drop leg, and the answer decides which screen the
 * view navigates to next. Both Rx chains deliver results on schedulersProvider.ui() and are
 * disposed at ON_DESTROY.
 */
package dark

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose

/**
 * dropOffUsecase is kept as a SendLegEndpoint and also passed to the base class cast to
 * DropOffStateStore, so the object given here must implement both types or construction throws.
 */
class ActiveBookingPresenter(
    view: DropOffNavigator,
    networkChecker: CourierCancellationApi,
    bookingRepository: DriverSessionRepository,
    activeBookingProvider: ActiveBookingProvider,
    private val mapsUsecase: RouteRepository,
    geofenceValidator: GeofenceValidator,
    topUpGateway: TopUpGateway,
    faceLivenessInfoProvider: ConversationViewModel,
    onBoardingSteps: OnBoardingSteps,
    private val analytics: DriverAnalyticsTracker,
    private val dropOffUsecase: SendLegEndpoint,
    sessionViewModel: DriverSessionState,
    private val driverStatus: NavigationLocationListener,
    chatComponent: ChatComponent,
    value: LocalBookingRepository,
    driverStatusStore: DriverStatusStore2,
    locationReporter: LocationReporter,
    featureToggles: FeatureToggles,
    private val resourceProvider: AppResourceProvider,
    tripAdviceContext: TripAdviceContext,
    private val kilatDropOffUsecase: DropOffUseCase,
    private val schedulersProvider: InputTypeProvider,
    private val bookingFlow: ServiceTypeProvider
) : DropOffFragmentPresenter<DropOffNavigator>(
    view,
    networkChecker,
    bookingRepository,
    chatComponent,
    activeBookingProvider,
    dropOffUsecase as DropOffStateStore,
    mapsUsecase,
    geofenceValidator,
    topUpGateway,
    faceLivenessInfoProvider,
    onBoardingSteps,
    analytics,
    sessionViewModel,
    driverStatus,
    value,
    driverStatusStore,
    locationReporter,
    featureToggles,
    resourceProvider,
    bookingFlow,
    tripAdviceContext) {

    override fun onTripStarted() {
        driverStatus.onLocationAdded(booking.destination)
        analytics.trackBookingStatus("OTW To Return", booking.title)
        // The cancel dialog appears only when isFeatureEnabled returns true for this booking's
        // service type.
        showCancelIfNeeded()
    }

    override fun showConfirmationPrompt() {
        val labelText = resourceProvider.getString(R.string.gopay_payment_label)
        // The value the view hands back on confirm goes to confirmDropOff, which comes from the
        // base presenter.
        view.confirmAction(labelText) { confirmDropOff(it) }
    }

    override fun submitDropOff(amount: String?, isProtectChecked: Boolean) {
        // Submission doesn't post the amount here; it only starts the generation-code check in
        // isFlowActive.
        isFlowActive()
    }

    fun getOrderDetails() {
        val orderNo = bookingData.locationCity
        // A null or empty locationCity closes the view through close2; otherwise the trimmed value
        // is shown, so " 123 " becomes "123".
        if (orderNo.isNullOrEmpty()) {
            view.close2()
        } else {
            view.showToast5(orderNo.trim())
        }
    }

    fun getBookingData() {
        val phoneNumber = booking.reference
        // Same pattern as getOrderDetails, but on booking.reference: empty or null navigates back,
        // otherwise the trimmed text goes to showError9.
        if (phoneNumber.isNullOrEmpty()) {
            view.navigateBack()
        } else {
            view.showError9(phoneNumber.trim())
        }
    }

    override fun loadMapDetails() {
        mapsUsecase
            .requestRoute(
                booking.title,
                booking.serviceType,
                booking.origin,
                booking.destination
            )
            .observeOn(schedulersProvider.ui())
            .`as`(AutoDispose.autoDisposable<BookingDirections>(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                // Auto-disposal at ON_DESTROY stops this callback from reaching a destroyed view.
                view.showRoute(it)
            }, {
                // On any route failure the view falls back to showRouteBounds instead of a drawn
                // route.
                view.showRouteBounds()
                DebugUtilsKt.getClassName(this)
                it.message
            })
    }

    private fun isFlowActive() {
        kilatDropOffUsecase
            .fetchGenerationCode(bookingData)
            .observeOn(schedulersProvider.ui())
            .`as`(AutoDispose.autoDisposable<OtpValidationEnvelope>(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                // If a verification code is required, the envelope data goes with the
                // reason-detail navigation; otherwise the flow goes straight to delivery
                // confirmation with a null request.
                if (it.verificationCodeRequired) {
                    view.navigateToReasonDetail(booking.title, bookingData.orderId, it.data)
                } else {
                    view.navigateToDeliveryConfirmation(booking.title, bookingData.orderId, null)
                }
            }, {
                // On a failed fetch the slider loading state is cleared before the error shows.
                view.hideSliderLoading()
                view.showErrorMessage(it.message)
            })
    }

    fun showRouteUpdate(rotor_status: OtpValidationRequest) {
        // Unlike the null request sent from isFlowActive, the caller's request is passed through
        // unchanged.
        view.navigateToDeliveryConfirmation(booking.title, bookingData.orderId, rotor_status)
    }

    private fun showCancelIfNeeded() {
        val cancelDriverEnabled = isFeatureEnabled(booking.serviceType)
        if (cancelDriverEnabled) {
            view.showCancelDialog()
        }
    }

    // The cast requires booking to be a CourierBooking; bookingData is a getter, so every access
    // reads dropLeg from the current booking again.
    private fun getCourierBooking() = (booking as CourierBooking)
    private val bookingData: CourierLeg get() = getCourierBooking().dropLeg
}
