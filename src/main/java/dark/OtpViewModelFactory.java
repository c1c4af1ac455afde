/*
 * Creates an OtpAnalyticsTracker from a ValidateOtpModule and seven providers by calling the
 * module's provideOtpRepository. The static create method is the only code that assigns the
 * private fields, and get needs them set because it calls get on each provider. get routes through
 * createViewModel to the static provideViewModel, which resolves nothing itself and only passes
 * the values on to the module.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.loginscreen.di.ValidateOtpInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OtpViewModelFactory implements Factory {
    private ValidateOtpInjector.ValidateOtpModule module;

    private Provider<Context> contextProvider;

    private Provider<FeatureToggles> logicProvider;

    private Provider<CompositeAnalyticsTracker> holderProvider;

    private Provider<LocationCache> repoProvider;

    private Provider<Driver> resourcesProvider;

    private Provider<Timestamped> analyticsProvider;

    private Provider<NetworkChecker> clientProvider;

    /**
     * Copies the module and each provider reference into a fresh instance without calling any
     * provider. Resolution waits until get.
     */
    public static OtpViewModelFactory create(ValidateOtpInjector.ValidateOtpModule module, Provider<Context> contextProvider, Provider<FeatureToggles> logicProvider, Provider<CompositeAnalyticsTracker> holderProvider, Provider<LocationCache> repoProvider, Provider<Driver> resourcesProvider, Provider<Timestamped> analyticsProvider, Provider<NetworkChecker> clientProvider) {
        OtpViewModelFactory factory = new OtpViewModelFactory();
        factory.module = module;
        factory.contextProvider = contextProvider;
        factory.logicProvider = logicProvider;
        factory.holderProvider = holderProvider;
        factory.repoProvider = repoProvider;
        factory.resourcesProvider = resourcesProvider;
        factory.analyticsProvider = analyticsProvider;
        factory.clientProvider = clientProvider;
        return factory;
    }

    @Override
    public Object get() {
        return createViewModel();
    }

    public OtpAnalyticsTracker createViewModel() {
        // Each call resolves all seven providers again, left to right in the order
        // provideViewModel takes them, and calls the module once more.
        return provideViewModel(module, contextProvider.get(), logicProvider.get(), holderProvider.get(), repoProvider.get(), resourcesProvider.get(), analyticsProvider.get(), clientProvider.get());
    }

    /**
     * resourcesProvider yields a Driver and analyticsProvider a Timestamped, so the names describe
     * slots, not types. The provideOtpRepository result is the OtpAnalyticsTracker returned, after
     * the not-null check.
     */
    public static OtpAnalyticsTracker provideViewModel(ValidateOtpInjector.ValidateOtpModule validateOtpModule, Context context, FeatureToggles logic, CompositeAnalyticsTracker holder, LocationCache repo, Driver resources, Timestamped analytics, NetworkChecker client) {
        return Preconditions.checkNotNull(validateOtpModule.provideOtpRepository(context, logic, holder, repo, resources, analytics, client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
