package dark;

/**
 * The SOS prompt of the pooled food pickup screen with the driver's session state and trip-advice
 * context that an SOS is reported with; FoodPooledPickupModule.provideInteractor makes it.
 */
public final class SosPromptHandler {
    private final SosPromptComponent sosPromptComponent;
    private final DriverSessionState driverSessionState;
    private final TripAdviceContext tripAdviceContext;

    public SosPromptHandler(SosPromptComponent sosPromptComponent, DriverSessionState driverSessionState, TripAdviceContext tripAdviceContext) {
        this.sosPromptComponent = sosPromptComponent;
        this.driverSessionState = driverSessionState;
        this.tripAdviceContext = tripAdviceContext;
    }
}
