package dark;

/**
 * What the pooled food pickup screen takes from its parent: the pooled bookings' store, error
 * handler and repository, and the pickup screens' objects that its presenter, arrival actions and
 * SOS prompt are built on. The food pickup screens' dependencies give each under the same name.
 */
public interface FoodPooledPickupComponent {
    ActiveBookingSource getMultiActiveBookingsStore();

    MultiBookingRepository getMultiActiveBookings();

    ErrorHandler4 getBookingListSource();

    InputTypeProvider getBookingGuard();

    TripAdviceContext getTripAdviceContext();

    DriverSessionState getDriverSessionState();

    FeatureToggles2 getFeatureToggles2();

    FeatureToggles getFeatureToggles();

    GeofenceValidator getGeofenceValidator();

    BookingStateRouter getBookingStateRouter();

    DriverSessionRepository getBookingRepository3();

    DataSource3 getDataSource3();

    RouteRepository getRouteRepository();

    LocationCache getLocationCache();

    DriverArrivedApi getDriverArrivedApi();

    BookingErrorMapper getBookingErrorMapper();

    BookingService getBookingService();

    ErrorHandler getErrorHandler();

    ConversationViewModel getConversationViewModel();

    TelemetrySink getTelemetrySink();
}
