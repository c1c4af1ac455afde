/*
 * Shopping pickup presenter with no behaviour of its own: the constructor passes its twenty
 * arguments to ShoppingPickupPresenter and adds no fields or methods.
 */
package dark;

public final class GoMedPickupPresenter extends ShoppingPickupPresenter<PickupScreenController> {
    /**
     * The parameter named featureToggles has type FeatureToggles2, and featureToggles2 has type
     * FeatureToggles; the super call keeps each in its own slot, so callers must match these by
     * type, not by name.
     */
    public GoMedPickupPresenter(PickupScreenController pickupScreenController, CourierCancellationApi connectionChecker, DriverSessionRepository bookingRepository, PickupRequestSource pickupRequestSource, DriverStatusStore2 driverStatusStore, DataSource3 dataSource, RouteRepository routeRepository, GeofenceValidator geofenceValidator, ConversationViewModel conversationViewModel, GopayAccountGateway gopayAccountGateway, FeatureToggles2 featureToggles, DriverAnalyticsTracker driverAnalyticsTracker, DriverSessionState driverSessionState, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ChatComponent chatComponent, FeatureToggles featureToggles2, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
        // The superclass takes chatComponent, the navigation listener and controller before the
        // chat view model, so the arguments are reordered rather than passed in declaration order.
        super(pickupScreenController, connectionChecker, bookingRepository, chatComponent, pickupRequestSource, driverStatusStore, dataSource, routeRepository, geofenceValidator, navigationLocationListener, navigationController, conversationViewModel, gopayAccountGateway, featureToggles, driverAnalyticsTracker, driverSessionState, featureToggles2, resourceProvider, serviceTypeProvider, tripAdviceContext);
    }
}
