package dark;

/**
 * Each accessor exposes one dependency of the booking graph to anything that depends on this
 * component.
 */
public interface BookingComponent {
    BidDataSource bidDataSource();

    OrderInformationRepository orderInformationRepository();

    BidStateMachine bidStateMachine();

    TelemetrySink telemetrySink();

    SoundPlayer soundPlayer();

    Cleanable cleanable();

    ResourceProvider2 resourceProvider();

    BidManager bidManager();

    InputTypeProvider inputTypeProvider();

    CountdownTimer countdownTimer();

    Timestamped timestamped();

    Driver driver();

    BookingStateRouter bookingStateRouter();

    DriverAnalyticsTracker driverAnalyticsTracker();

    ConversationViewModel conversationViewModel();

    ServiceTypeProvider serviceTypeProvider();

    ChatComponent chatComponent();

    FeatureToggles featureToggles();

    BookingRepository2 bookingRepository();
}
