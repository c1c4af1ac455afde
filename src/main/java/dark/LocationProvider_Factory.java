/*
 * Dagger factory that assembles a LocationProvider through LocationModule from four dependencies.
 * Each get call reads every provider anew. It passes the values in order to
 * provideLocationProvider, which calls the module and fails on a null result. create is a static
 * shortcut for the constructor.
 */
package dark;

import com.obvaria.driver.ulysses.location.di.LocationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationProvider_Factory implements Factory {
    private final LocationModule module;
    /**
     * Yields the LocationSource, passed first to the module.
     */
    private final Provider<LocationSource> trackerProvider;
    /**
     * Yields the context object, passed second.
     */
    private final Provider<Object> contextProvider;
    /**
     * Yields the DriverStatusController, passed third.
     */
    private final Provider<DriverStatusController> preferencesProvider;
    /**
     * Yields the DriverAnalyticsTracker, passed last.
     */
    private final Provider<DriverAnalyticsTracker> locationSourceProvider;

    public LocationProvider_Factory(LocationModule module, Provider<LocationSource> trackerProvider,
                                    Provider<Object> contextProvider,
                                    Provider<DriverStatusController> preferencesProvider,
                                    Provider<DriverAnalyticsTracker> locationSourceProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.locationSourceProvider = locationSourceProvider;
    }

    @Override public LocationProvider get() {
        // The order is source, context, status controller, analytics tracker, matching
        // provideLocationProvider's parameters.
        return provideLocationProvider(module, trackerProvider.get(), contextProvider.get(), preferencesProvider.get(), locationSourceProvider.get());
    }

    public static LocationProvider_Factory create(LocationModule module,
                                                  Provider<LocationSource> trackerProvider, Provider<Object> contextProvider,
                                                  Provider<DriverStatusController> preferencesProvider,
                                                  Provider<DriverAnalyticsTracker> locationSourceProvider) {
        return new LocationProvider_Factory(module, trackerProvider, contextProvider, preferencesProvider, locationSourceProvider);
    }

    public static LocationProvider provideLocationProvider(LocationModule module,
                                                           LocationSource tracker, Object context, DriverStatusController preferences,
                                                           DriverAnalyticsTracker locationSource) {
        // A null from the module throws NullPointerException with this message rather than being
        // injected.
        return Preconditions.checkNotNull(module.provideLocationProvider(tracker, context, preferences, locationSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
