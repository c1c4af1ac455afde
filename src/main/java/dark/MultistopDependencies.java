/*
 * Lists, as getters, the dependencies the multistop screen can draw on, with one getter for each
 * distinct type. Nothing here constructs them.
 */
package dark;

/**
 * Getter names do not follow their return types. For example, getTracker returns a TopUpGateway
 * and getBirdClient a LocationCache, so implementations and callers have to go by the type.
 */
public interface MultistopDependencies {

    BookingStopApi getStore();

    TopUpGateway getTracker();

    DataSource3 getResourceProvider();

    DriverSessionRepository getDataSource();

    LocalBookingRepository getSessionStore();

    DriverSessionState getEventLogger();

    NavigationLocationListener getThreadConfig();

    ChatComponent getPhoneMapper();

    FeatureToggles getOrderStore();

    ProfileRepository getSession();

    CourierCancellationApi getLocationProvider();

    ChatPresenterImpl getFeatureFlags();

    PriceScreenState getRouteHelper();

    ErrorHandler getNavigator();

    TripAdviceContext getScreenState();

    BookingStateRouter getResultsHolder();

    BookingService getStopStore();

    AppResourceProvider getRouteDetails();

    OnBoardingSteps getWayPointsCache();

    LocationCache getBirdClient();

    TransportBookingFetcher getPhoneDetails();

    NavigationController getIoScheduler();

    RouteRepository getMarkerFactory();

    OrderInformationRepository getPermissionChecker();

    DriverAnalyticsTracker getStopLocator();

    TelemetrySink getTripTracker();

    BookingErrorMapper getDispatcher();

    ServiceTypeProvider getRouteMapper();

    GeofenceValidator getBitmapCache();

    ConversationViewModel getRouterProvider();

    DeviceInfo4 getStopDetails();

    DriverStatusStore2 getErrorHandler();
}
