/*
 * Transport booking presenter for the bird pickup screen that adds one step on start. After the
 * base start logic runs, it may ask the view to show the pickup dialog, depending on a feature
 * toggle.
 */
package dark;

public final class BirdPickupPresenter extends TransportBookingPresenter {

  /**
   * The same FeatureToggles instance handed to the superclass, kept here so onStart can query it.
   */
  private final FeatureToggles featureToggles;

  public BirdPickupPresenter(TransportBookingView view,
      CourierCancellationApi courierCancellationApi,
      DriverSessionRepository bookingRepository,
      PickupRequestSource serviceAction,
      DriverStatusStore2 driverState,
      DataSource3 auth,
      RouteRepository routeProvider,
      GeofenceValidator geofenceValidator,
      ConversationViewModel conversationViewModel,
      GopayAccountGateway gopayAccountGateway,
      FeatureToggles2 featureToggles2,
      DriverAnalyticsTracker driverAnalyticsTracker,
      DriverArrivalUseCase2 driverArrivalUseCase,
      DriverSessionState driverSessionState,
      NavigationLocationListener locationListener,
      ChatComponent chatComponent,
      NavigationController navigationController,
      FeatureToggles featureToggles,
      AppResourceProvider resourceProvider,
      ServiceTypeProvider serviceTypeProvider,
      TripAdviceContext tripAdviceContext) {
    super(view, courierCancellationApi, bookingRepository, serviceAction, driverState,
        auth, routeProvider, geofenceValidator, conversationViewModel,
        gopayAccountGateway, featureToggles2, driverAnalyticsTracker,
        driverArrivalUseCase, driverSessionState, locationListener,
        chatComponent, navigationController, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext);
    this.featureToggles = featureToggles;
  }

  @Override public void onStart() {
    // Runs the base start first, so the dialog request comes only after the inherited start work.
    // When the OTW_pickup_warning toggle is off, start behaves exactly as in the base class.
    super.onStart();
    if (featureToggles.isEnabled("OTW_pickup_warning")) {
      getView().showPickupDialog();
    }
  }
}
