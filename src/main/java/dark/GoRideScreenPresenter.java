/*
 * MultistopPresenter subclass with no members of its own. Its constructor takes twenty
 * collaborators and passes all of them to the superclass.
 */
package dark;

public final class GoRideScreenPresenter extends MultistopPresenter {
  public GoRideScreenPresenter(MultistopView view, CourierCancellationApi cancellationApi,
      DriverSessionRepository repository, ApiCallFactory apiCallFactory,
      DriverStatusStore2 driverStatusStore, DataSource3 dataSource,
      RouteRepository routeRepository, GeofenceValidator geofenceValidator,
      TopUpGateway topUpGateway, ConversationViewModel conversationViewModel,
      OnBoardingSteps onBoardingSteps, DriverAnalyticsTracker driverAnalyticsTracker,
      DriverSessionState driverCarState, NavigationLocationListener navigationListener,
      ChatComponent chatComponent, NavigationController navigationController,
      FeatureToggles featureToggles, AppResourceProvider resourceProvider,
      ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
    // This constructor takes chatComponent before navigationController, while the super call
    // passes navigationController first. Callers must follow this constructor's order, not the
    // superclass's.
    super(view, cancellationApi, repository, apiCallFactory, driverStatusStore, dataSource,
        routeRepository, geofenceValidator, topUpGateway, conversationViewModel, onBoardingSteps,
        driverAnalyticsTracker, driverCarState, navigationListener, navigationController,
        chatComponent, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext);
  }
}
