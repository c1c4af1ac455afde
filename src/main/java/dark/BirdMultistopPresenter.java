/*
 * Provides the concrete MultistopPresenter for this screen. Its constructor forwards all twenty
 * dependencies to the parent and also keeps the feature toggles and the service type provider in
 * fields of its own.
 */
package dark;

public final class BirdMultistopPresenter extends MultistopPresenter {

    private final FeatureToggles orderStore;
    private final ServiceTypeProvider routeMapper;

    /**
     * This constructor takes chatComponent before navigationController, while the parent takes
     * them the other way round. The super call swaps them back, so callers must follow this
     * constructor's order.
     */
    public BirdMultistopPresenter(MultistopView home,
                                  CourierCancellationApi courierCancellationApi,
                                  DriverSessionRepository dataSource,
                                  ApiCallFactory apiCallFactory,
                                  DriverStatusStore2 driverStatusStore,
                                  DataSource3 dataSource3,
                                  RouteRepository routeRepository,
                                  GeofenceValidator geofenceValidator,
                                  TopUpGateway topUpGateway,
                                  ConversationViewModel conversationViewModel,
                                  OnBoardingSteps onBoardingSteps,
                                  DriverAnalyticsTracker analytics,
                                  DriverSessionState driverSessionState,
                                  NavigationLocationListener locationListener,
                                  ChatComponent chatComponent,
                                  NavigationController navigationController,
                                  FeatureToggles featureToggles,
                                  AppResourceProvider resourceProvider,
                                  ServiceTypeProvider serviceTypeProvider,
                                  TripAdviceContext tripAdviceContext) {
        super(home, courierCancellationApi, dataSource, apiCallFactory, driverStatusStore,
                dataSource3, routeRepository, geofenceValidator, topUpGateway, conversationViewModel,
                onBoardingSteps, analytics, driverSessionState, locationListener,
                navigationController, chatComponent, featureToggles, resourceProvider,
                serviceTypeProvider, tripAdviceContext);
        // These are the same instances that were handed to the parent.
        orderStore = featureToggles;
        routeMapper = serviceTypeProvider;
    }

}
