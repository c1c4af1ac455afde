/*
 * Lists the objects that the pickup screen's dependency graph exposes, with one getter per type,
 * for services, repositories, stores and view helpers.
 */
package dark;

public interface PickupScreenComponent {
    DriverAnalyticsTracker getDriverAnalyticsTracker();

    LocationCache getLocationCache();

    ErrorHandler getErrorHandler();

    FeatureToggles2 getFeatureToggles2();

    NavigationLocationListener getNavigationLocationListener();

    GeofenceValidator getGeofenceValidator();

    NavigationController getNavigationController();

    NavigationTimerView getNavigationTimerView();

    TelemetrySink getTelemetrySink();

    DriverStatusStore2 getDriverStatusStore2();

    DeviceInfo4 getDeviceInfo4();

    DriverSessionState getDriverSessionState();

    AppResourceProvider getResourceProvider2();

    ProfileRepository getProfileRepository();

    ActiveBookingProvider getActiveBookingProvider();

    /**
     * ArrivalPresenter's constructor also takes this, along with the tracker, navigation
     * controller, resource provider, chat component, geofence validator, order service and trip
     * advice context exposed here.
     */
    CourierCancellationApi getCourierCancellationApi();

    DataSource3 getDataSource3();

    ServiceTypeProvider getServiceTypeProvider();

    TripAdviceContext getTripAdviceContext();

    OrderService getOrderService();

    ChatComponent getChatComponent();

    PriceScreenState getPriceScreenState();

    LocalBookingRepository getBookingRepository2();

    ChatPresenterImpl getChatPresenterImpl();

    RouteRepository getRouteRepository();

    GopayCustomerStore getGopayCustomerStore();

    OrderInformationRepository getOrderInformationRepository();

    ConversationViewModel getConversationViewModel();

    BookingErrorMapper getBookingErrorMapper();

    BookingService getBookingService();

    /**
     * Same DriverSessionRepository type that ArrivalPresenter receives as its bookingRepository3
     * argument.
     */
    DriverSessionRepository getBookingRepository3();

    /**
     * DriverArrivedApi and BookingsApi are exposed here, but PickupScreenDependenciesFactory takes
     * neither.
     */
    DriverArrivedApi getDriverArrivedApi();

    FeatureToggles getFeatureToggles();

    BookingStateRouter getBookingStateRouter();

    BookingsApi getBookingsApi();
}
