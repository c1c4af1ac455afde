package dark

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Presenter for the courier (send) drop-off card, on the booking's drop leg: its address point and
 * notes, starting the leg, and sending a package on hold back to its sender.
 */
class CourierDropOffPresenter(
  view: CourierDropOffView,
  cancellationApi: CourierCancellationApi,
  bookingRepository: DriverSessionRepository,
  chatComponent: ChatComponent,
  activeBookingProvider: ActiveBookingProvider,
  private val sendLegEndpoint: SendLegEndpoint,
  routeRepository: RouteRepository,
  geofenceValidator: GeofenceValidator,
  topUpGateway: TopUpGateway,
  remoteConfig: ConversationViewModel,
  onBoardingSteps: OnBoardingSteps,
  analytics: DriverAnalyticsTracker,
  driverSessionState: DriverSessionState,
  navigationLocationListener: NavigationLocationListener,
  bookingRepository2: LocalBookingRepository,
  driverStatusStore: DriverStatusStore2,
  locationReporter: LocationReporter,
  featureToggles: FeatureToggles,
  resourceProvider: AppResourceProvider,
  serviceTypeProvider: ServiceTypeProvider,
  tripAdviceContext: TripAdviceContext
) : DropOffFragmentPresenter<CourierDropOffView>(view,
  cancellationApi,
  bookingRepository,
  chatComponent,
  activeBookingProvider,
  sendLegEndpoint,
  routeRepository,
  geofenceValidator,
  topUpGateway,
  remoteConfig,
  onBoardingSteps,
  analytics,
  driverSessionState,
  navigationLocationListener,
  bookingRepository2,
  driverStatusStore,
  locationReporter,
  featureToggles,
  resourceProvider,
  serviceTypeProvider,
  tripAdviceContext) {

  private val dropLeg: CourierLeg
    get() = (booking as CourierBooking).dropLeg

  override fun onTripStarted() {
    super.onTripStarted()
    showDropOffInfo()
  }

  /** The drop leg's address point, trimmed; without one its line is hidden. */
  fun getOrderDetails() {
    val addressPoi = dropLeg.location.addressName
    if (addressPoi.isNullOrBlank()) {
      view.hideAddressPoi()
    } else {
      view.setAddressPoi(addressPoi.trim())
    }
  }

  /**
   * Hides what the booking has none of (notes; SMS to an external partner's recipient). A leg on
   * hold shows its reason and offers the return to the sender.
   */
  fun isSosEnabled() {
    if (booking.note.isNullOrEmpty()) {
      view.hideNotes()
    }
    if (dropLeg.isExternal) {
      view.hideSmsActions()
    }
    getBookingData()
    if (dropLeg.isOnHold) {
      view.showOnHoldReason(booking.title, dropLeg.description)
    }
  }

  /** The return button follows the drop leg's hold. */
  fun getBookingData() {
    view.setReturnPackageVisible(dropLeg.isOnHold)
  }

  /** Starts the drop leg; when that fails the driver may try again. */
  fun showDropOffInfo() {
    sendLegEndpoint.startLeg(dropLeg.routeId, dropLeg.orderId, booking.title)
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable<Unit>(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
      .subscribe({}, { view.showShipmentStartFailed() })
  }

  /** The drop leg is completed on the delivery confirmation, where the recipient's name is typed. */
  override fun submitDropOff(note: String?, didStartTrip: Boolean) {
    view.navigateToDeliveryConfirmation(booking.title)
  }

  fun onReturnPackageClicked() {
    view.showReturnToSenderDialog()
  }

  /** The package goes back to its sender, which closes this order here. */
  fun onReturnToSenderConfirmed() {
    view.closeOrder()
  }
}
