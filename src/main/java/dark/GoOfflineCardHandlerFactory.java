package dark;

import com.obvaria.driver.ulysses.benefits.BenefitsModule;

/**
 * Creates a new handler on every get(), taking each dependency from its provider at that moment.
 */
public final class GoOfflineCardHandlerFactory implements cpA {
    private BenefitsModule benefitsModule;
    private cwK<DriverState> bookingProvider;
    private cwK<DriverStatusRepository> driverStatusProvider;
    private cwK<DriverProfileRepository> configProvider;
    private cwK<FeatureToggles> featureFlagsProvider;
    private cwK<EventTracker> trackerProvider;

    public GoOfflineCardHandler createHandler() {
        return provideHandler(
            benefitsModule,
            bookingProvider.get(),
            driverStatusProvider.get(),
            configProvider.get(),
            featureFlagsProvider.get(),
            trackerProvider.get()
        );
    }

    /**
     * provideBenefitsService takes the feature flags before the tracker, the reverse of the
     * GoOfflineCardHandler constructor. Keep the arguments in this order.
     */
    public static GoOfflineCardHandler provideHandler(BenefitsModule instance, 
                                                    DriverState bookingHandler, 
                                                    DriverStatusRepository driverStatusStore, 
                                                    DriverProfileRepository config,
                                                    FeatureToggles featureFlags,
                                                    EventTracker tracker) {
        return cpF.Ι(
            instance.provideBenefitsService(bookingHandler, driverStatusStore, config, featureFlags, tracker),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public Object get() {
        return createHandler();
    }
}
