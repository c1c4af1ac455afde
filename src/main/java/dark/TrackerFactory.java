/*
 * Dagger factory that builds the benefits event tracker: get pulls the analytics tracker and
 * driver repository from their providers on each call and passes them to the benefits module.
 */
package dark;

import com.obvaria.driver.ulysses.benefits.BenefitsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackerFactory implements Factory {
    private BenefitsModule benefitsModule;
    private Provider<OtpAnalyticsTracker> analyticsProvider;
    private Provider<DriverProfileRepository> configProvider;

    public EventTracker createTracker() {
        return provideTracker(benefitsModule, analyticsProvider.get(), configProvider.get());
    }

    public static EventTracker provideTracker(BenefitsModule instance, OtpAnalyticsTracker analytics, DriverProfileRepository config) {
        // A null result from the module throws NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(instance.provideBenefitsApi(analytics, config), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return createTracker();
    }
}
