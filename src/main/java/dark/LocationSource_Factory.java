/*
 * Dagger factory that builds the LocationSource through LocationModule from a location tracker,
 * feature toggles and an InputTypeProvider. Each get call reads all three providers and hands them
 * to provideLocationSource. That method calls the module and fails on a null result. create only
 * wraps the constructor.
 */
package dark;

import com.obvaria.driver.ulysses.location.di.LocationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationSource_Factory implements Factory {
    private final LocationModule module;
    private final Provider<LocationServiceController> trackerProvider;
    /**
     * Yields the FeatureToggles passed second to the module.
     */
    private final Provider<FeatureToggles> schedulersProvider;
    /**
     * Yields the InputTypeProvider passed third.
     */
    private final Provider<InputTypeProvider> preferencesProvider;

    public LocationSource_Factory(LocationModule module, Provider<LocationServiceController> trackerProvider, Provider<FeatureToggles> schedulersProvider, Provider<InputTypeProvider> preferencesProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
        this.schedulersProvider = schedulersProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override public LocationSource get() {
        // Providers are read on every call, in tracker, toggles, input-type order, matching the
        // module method.
        return provideLocationSource(module, trackerProvider.get(), schedulersProvider.get(), preferencesProvider.get());
    }

    public static LocationSource_Factory create(LocationModule module,
                                                Provider<LocationServiceController> trackerProvider,
                                                Provider<FeatureToggles> schedulersProvider,
                                                Provider<InputTypeProvider> preferencesProvider) {
        return new LocationSource_Factory(module, trackerProvider, schedulersProvider, preferencesProvider);
    }

    public static LocationSource provideLocationSource(LocationModule module,
                                                       LocationServiceController tracker, FeatureToggles schedulers,
                                                       InputTypeProvider preferences) {
        // A null from the module throws NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(module.provideLocationSource(tracker, schedulers, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
