/*
 * Runs the transport pickup screen on top of PickupPresenter: it loads the route map, decides the
 * driver-arrived state, and confirms arrival on the server. It also shows the pickup point name
 * and image, the short booking id and the call options. Each Rx request observes on the main
 * thread and is auto-disposed at ON_DESTROY, so view callbacks stop once the screen is destroyed.
 * The pickup point image depends both on the "feature_show_ppoi_image" toggle and on a non-empty
 * image URL.
 */
package dark

import androidx.lifecycle.Lifecycle
import com.obvaria.driver.common.error.UnprocessableEntityError
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Common presenter logic for transport pickup bookings.
 */
open class TransportBookingPresenter(
  controller: TransportBookingView,
  connectionChecker: CourierCancellationApi,
  private val bookingRepository: DriverSessionRepository,
  bookingAccepter: PickupRequestSource,
  driverStatusStore: DriverStatusStore2,
  paymentDataSource: DataSource3,
  private val routeRepository: RouteRepository,
  geofenceValidator: GeofenceValidator,
  chatRepository: ConversationViewModel,
  gopayAccountGateway: GopayAccountGateway,
  private val featureToggles2: FeatureToggles2,
  private val analytics: DriverAnalyticsTracker,
  private val driverArrivalUsecase: DriverArrivalUseCase2,
  driverSessionState: DriverSessionState,
  locationListener: NavigationLocationListener,
  private val chatComponent: ChatComponent,
  private val navigationController: NavigationController,
  private val featureToggles: FeatureToggles,
  resources: AppResourceProvider,
  serviceTypeProvider: ServiceTypeProvider,
  private val tripAdviceContext: TripAdviceContext
) : PickupPresenter<TransportBookingView>(
    controller = controller,
    connectionChecker = connectionChecker,
    bookingRepository = bookingRepository,
    chatComponent = chatComponent,
    bookingAccepter = bookingAccepter,
    driverStatusStore = driverStatusStore,
    paymentDataSource = paymentDataSource,
    routeRepository = routeRepository,
    geofenceValidator = geofenceValidator,
    locationListener = locationListener,
    navigationController = navigationController,
    chatRepository = chatRepository,
    analytics = gopayAccountGateway,
    featureToggles2 = featureToggles2,
    analyticsTracker = analytics,
    driverSessionState = driverSessionState,
    featureToggles = featureToggles,
    resources = resources,
    serviceTypeProvider = serviceTypeProvider,
    tripAdviceContext = tripAdviceContext
) {

  // On failure this only hides the loading indicator, and no map or message is shown.
  override fun loadMaps() {
    routeRepository.requestRouteToDestination(booking.title, booking.serviceType, booking.destination)
      .observeOn(AndroidSchedulers.mainThread())
      .autoDispose(scopeForEvent(Lifecycle.Event.ON_DESTROY))
      .subscribe({
                   view.showMap(it)
                 }, {
                   view.hideLoading()
                   TAG()
                   it.message
                 })
  }

  // There are three outcomes. With the feature off, arrival is shown. With it on and booking.id
  // equal to the DRIVER_ARRIVED enum's string form, arrival is also shown. Any other id closes the
  // screen, and vibration is configured only when the navigation SDK is disabled.
  fun refreshArrivalState() {
    if (driverArrivalUsecase.isDriverArrivedEnabled()) {
      if (booking.id == TransportBooking.BookingStatus.DRIVER_ARRIVED.toString()) {
        view.showDriverArrived()
      } else {
        view.closeScreen()
        if (navigationController.isSdkEnabled().not()) {
          configureVibration()
        }
      }
    } else {
      view.showDriverArrived()
    }
  }

  fun configureVibration() {
    // Vibration is set only when isOverlayAt returns false for this argument.
    if (!featureToggles2.isOverlayAt(3)) {
      featureToggles2.setVibration(2131364260)
    }
  }

  fun validatePickupPoint() {
    val booking = booking as TransportBooking
    // A null or whitespace-only name becomes "" and leads to showRetry. A name such as " Gate A "
    // is shown as "Gate A" before loading starts.
    val ppoiLocation = booking.originPickupPointName?.trim().orEmpty()
    if (ppoiLocation.isEmpty()) {
      view.showRetry()
    } else {
      view.showSubtitle(ppoiLocation)
      view.showLoading()
    }
  }

  fun showPickupImage() {
    val booking = booking as TransportBooking
    val ppoiImageUrl = booking.originPickupImageUrl
    // The availability check already rules out a null URL, so the !! below cannot throw. Tracking
    // happens before the image is shown.
    if (isPpoiImageAvailable(ppoiImageUrl)) {
      tripAdviceContext.schedulers.trackPpoiImageReceived(booking.orderNumber)
      view.showPpoiImage(ppoiImageUrl!!)
    } else {
      view.hidePpoiImage()
    }
  }

  fun updateSubtitle() {
    val shortBookingId = booking.shortBookingId
    // Only null or "" shows loading. A whitespace-only id such as "  " passes this check and is
    // shown trimmed to "".
    if (shortBookingId.isNullOrEmpty()) {
      view.showLoading()
    } else {
      view.showShortBookingId(shortBookingId.trim())
    }
  }

  // The booking title serves as the id. The map is cleared on subscribe. doOnEvent runs on both
  // success and failure, before the callbacks below, so the empty state and retry happen either
  // way. Errors of type UnprocessableEntityError go to showView, and all others go to showMessage.
  fun confirmDriverArrived() {
    val bookingId = booking.title
    driverArrivalUsecase.driverArrived(bookingId)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { view.clearMap() }
      .doOnEvent { _, _ -> showEmptyRetry() }
      .autoDispose(scopeForEvent(Lifecycle.Event.ON_DESTROY))
      .subscribe({
                   view.showDriverArrived()
                   view.onBackPressed()
                   analytics.trackLocationEvent(bookingId)
                 }, { throwable ->
                   if (throwable is UnprocessableEntityError) {
                     view.showView(throwable.message)
                   } else {
                     view.showMessage(throwable.message)
                   }
                 })
  }

  fun loadPhoneNumber(transportBooking: TransportBooking) {
    // The driver profile is read once, before the request, and its phone is paired with the masked
    // customer number.
    val profile = bookingRepository.driver
    phoneNumberUsecase.fetchOrder(transportBooking)
      .observeOn(AndroidSchedulers.mainThread())
      .autoDispose(scopeForEvent(Lifecycle.Event.ON_DESTROY))
      .subscribe({
                   view.showCallOptions(profile.phone, it.maskedCustomerNumber)
                 }, {
                   TAG()
                   view.showMessage(it.message)
                 })
  }

  fun trackScreen(screen: PickupAnalyticsScreen) {
    tripAdviceContext.schedulers.trackPpoiImageClicked(screen, booking.title)
  }

  // The highlight count is passed through only when an image is available and isToast is false.
  fun highlightPickupImage(ppoiAlternateHightlightCount: Int) {
    val booking = booking as TransportBooking
    if (isPpoiImageAvailable(booking.originPickupImageUrl) && !featureToggles2.isToast()) {
      featureToggles2.setHighlight(ppoiAlternateHightlightCount)
    }
  }

  private fun showEmptyRetry() {
    view.showEmpty()
    view.onRetryClicked()
  }

  // chatComponent.config is read on first use, normally from loadPhoneNumber, and is then reused
  // for the presenter's lifetime.
  private val phoneNumberUsecase by lazy { chatComponent.config }

  private fun isPpoiImageFeatureEnabled() = featureToggles.isEnabled("feature_show_ppoi_image")

  // Both parts are required. With the toggle off, the result is false even for a valid URL, and a
  // null or "" URL also gives false.
  private fun isPpoiImageAvailable(imageUrl: String?) =
    isPpoiImageFeatureEnabled() && imageUrl.isNullOrEmpty().not()

}
