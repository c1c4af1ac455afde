/*
 * Supplies the badge library screen injector to the dependency graph. get() delegates to
 * createInjector, which reads an API client, an analytics tracker and feature toggles from their
 * providers on each call. It passes them to the static provideInjector, which asks the recognition
 * module to build the injector and rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.badgeLibrary.di.BadgeLibraryScreenInjector;
import com.obvaria.driver.ulysses.recognition.di.DriverRecognitionScreenInjectorModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BadgeLibraryInjectorFactory implements Factory<BadgeLibraryScreenInjector> {

    private DriverRecognitionScreenInjectorModule module;
    private Provider<DriverApi> apiProvider;
    private Provider<DriverAnalyticsTracker> analyticsProvider;
    private Provider<FeatureToggles> featureTogglesProvider;

    public BadgeLibraryInjectorFactory(DriverRecognitionScreenInjectorModule module, Provider<DriverApi> apiProvider, Provider<DriverAnalyticsTracker> analyticsProvider, Provider<FeatureToggles> featureTogglesProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.analyticsProvider = analyticsProvider;
        this.featureTogglesProvider = featureTogglesProvider;
    }

    public BadgeLibraryScreenInjector createInjector() {
        // The providers are queried on every call, so the providers decide whether these
        // dependencies are shared or new, not this factory.
        return BadgeLibraryInjectorFactory.provideInjector(module, apiProvider.get(), analyticsProvider.get(), featureTogglesProvider.get());
    }

    public static BadgeLibraryScreenInjector provideInjector(DriverRecognitionScreenInjectorModule module, DriverApi api, DriverAnalyticsTracker analytics, FeatureToggles featureToggles) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null.
        return Preconditions.checkNotNull(module.provideBadgeLibraryInjector(api, analytics, featureToggles), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BadgeLibraryScreenInjector get() {
        return this.createInjector();
    }
}
