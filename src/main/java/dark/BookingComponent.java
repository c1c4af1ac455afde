/*
 * Declares getters for a component's booking dependencies, from bid sources and state machines to
 * analytics, sound and feature toggles. Its ChatComponent, LocalBookingRepository, SoundPlayer and
 * FeatureToggles getters match types that BidFlowPresenter's constructor accepts.
 */
package dark;

public interface BookingComponent {
    BidDataSource getBookingFlow();

    OrderInformationRepository getUserSession();

    BidStateMachine getBookingCard();

    TelemetrySink getAnalytics();

    SoundPlayer getBookingTracker();

    Cleanable getPriceFormatter();

    AppResourceProvider getBookingApi();

    BidManager getBookingRequest();

    InputTypeProvider getLocationProvider();

    CountdownTimer getRideCoordinator();

    Timestamped getNetworkClient();

    Driver getResourceProvider();

    BookingStateRouter getBookingSource();

    DriverAnalyticsTracker getEventLogger();

    ConversationViewModel getPaymentProvider();

    ServiceTypeProvider getFareCalculator();

    ChatComponent getBidStateSource();

    FeatureToggles getFeatureFlags();

    LocalBookingRepository getStateMachine();
}
