/*
 * Extends DropOffFragmentPresenter for a SendReturnView and hands every constructor dependency to
 * the base class, with chatComponent moved to fourth place in that call. It adds one method that
 * reads the current booking's reference and routes it to one of two view callbacks.
 */
package dark

/**
 * Presenter for the shop drop-off screen.
 */
open class DropOffCardPresenter(
  dropOffView: SendReturnView,
  cancellationApi: CourierCancellationApi,
  bookingRepository: DriverSessionRepository,
  conversationViewModel: ActiveBookingProvider,
  dropOffStateStore: DropOffStateStore,
  routeRepository: RouteRepository,
  geofenceValidator: GeofenceValidator,
  paymentDataSource: TopUpGateway,
  firebaseRemoteConfig: ConversationViewModel,
  onBoardingSteps: OnBoardingSteps,
  driverAnalyticsLoggerFactory: DriverAnalyticsTracker,
  accountProvider: DriverSessionState,
  navigationLocationListener: NavigationLocationListener,
  chatComponent: ChatComponent,
  bookingDataStore: LocalBookingRepository,
  driverStatusStore: DriverStatusStore2,
  locationReporter: LocationReporter,
  abTestProvider: FeatureToggles,
  resourceProvider: AppResourceProvider,
  serviceTypeProvider: ServiceTypeProvider,
  tripAdviceContext: TripAdviceContext
) : DropOffFragmentPresenter<SendReturnView>(dropOffView,
  cancellationApi,
  bookingRepository,
  chatComponent,
  conversationViewModel,
  dropOffStateStore,
  routeRepository,
  geofenceValidator,
  paymentDataSource,
  firebaseRemoteConfig,
  onBoardingSteps,
  driverAnalyticsLoggerFactory,
  accountProvider,
  navigationLocationListener,
  bookingDataStore,
  driverStatusStore,
  locationReporter,
  abTestProvider,
  resourceProvider,
  serviceTypeProvider,
  tripAdviceContext) {

  // Passes the trimmed booking reference to the view, unless it is empty or a dash.
  fun getOrderDetails() = with(booking.reference) {
    // Null, "" and "-" all take this branch. A blank value such as "  " is not empty, so it
    // reaches the else branch and is passed as "" after trimming.
    if (isNullOrEmpty() || this == "-") {
      view.onReasonsLoaded()
    } else {
      // The !! cannot throw here because a null reference took the first branch. For example, "
      // AB12 " is passed as "AB12".
      view.showError7(this!!.trim())
    }
  }
}
