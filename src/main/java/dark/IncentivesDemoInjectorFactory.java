/*
 * Produces an IncentivesDemoInjector by resolving four collaborators from providers and passing
 * them to the incentives module. The instance get reads the fields on each call, and the static
 * provideInjector does the module call together with the null check.
 */
package dark;

import com.obvaria.driver.ulysses.incentives.di.IncentivesDemoInjector;
import com.obvaria.driver.ulysses.incentives.di.IncentivesInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IncentivesDemoInjectorFactory implements Factory {
    private IncentivesInjector.IncentivesModule module;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<NetworkFactory> networkFactoryProvider;
    private Provider<AppResourceProvider> resourceProvider;
    private Provider<DriverAnalyticsTracker> trackerProvider;

    @Override
    public Object get() {
        return this.getInjector();
    }

    public IncentivesDemoInjector getInjector() {
        // Every call re-resolves all four providers and asks the module again, and this class
        // keeps no instance between calls.
        return provideInjector(this.module, this.featureTogglesProvider.get(), this.networkFactoryProvider.get(), this.resourceProvider.get(), this.trackerProvider.get());
    }

    public static IncentivesDemoInjector provideInjector(IncentivesInjector.IncentivesModule incentivesModule, FeatureToggles featureToggles, NetworkFactory networkFactory, AppResourceProvider resourceProvider2, DriverAnalyticsTracker driverAnalyticsTracker) {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of letting null reach the caller.
        return Preconditions.checkNotNull(incentivesModule.provideInjector(featureToggles, networkFactory, resourceProvider2, driverAnalyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
