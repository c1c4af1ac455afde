/*
 * Dagger factory that builds a GoOfflineCardHandler. It pulls each dependency from its provider
 * and hands them, with the benefits module, to the module's provider method. The static method
 * lets callers invoke the module directly. Its null check turns a null result into a
 * NullPointerException carrying the given message.
 */
package dark;

import com.obvaria.driver.ulysses.benefits.BenefitsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoOfflineCardHandlerFactory implements Factory {
    private BenefitsModule benefitsModule;
    private Provider<DriverState> bookingProvider;
    private Provider<DriverStatusSource> driverStatusProvider;
    private Provider<DriverProfileRepository> configProvider;
    private Provider<FeatureToggles> featureFlagsProvider;
    private Provider<EventTracker> trackerProvider;

    /**
     * Every provider is read again on each call, so whether instances are shared depends on the
     * providers, not on this factory.
     */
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
     * Takes featureFlags before tracker, the reverse of the handler constructor's order, and
     * passes them to the module in this order.
     */
    public static GoOfflineCardHandler provideHandler(BenefitsModule instance, 
                                                    DriverState bookingHandler, 
                                                    DriverStatusSource driverStatusStore, 
                                                    DriverProfileRepository config,
                                                    FeatureToggles featureFlags,
                                                    EventTracker tracker) {
        return Preconditions.checkNotNull(
            instance.provideBenefitsService(bookingHandler, driverStatusStore, config, featureFlags, tracker),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public Object get() {
        return createHandler();
    }
}
