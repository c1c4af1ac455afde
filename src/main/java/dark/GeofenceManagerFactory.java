/*
 * Produces a GeofenceValidator by taking one value from each of five providers and passing them to
 * GeofenceModule.createGeofenceManager. The untyped get() hands off to createInstance, which
 * resolves the providers and calls the static provideGeofenceManager. The static create method
 * builds the factory exactly as the constructor does. No state is kept between calls, so each call
 * repeats the lookups and the module call.
 */
package dark;

import com.obvaria.driver.ulysses.root.di.GeofenceModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "WeakerAccess",
        "unchecked"
})
public final class GeofenceManagerFactory implements Factory {
    // Held directly, so the same module instance serves every call to createGeofenceManager.
    private final GeofenceModule geofenceModule;
    private final Provider<LocationCache> geofenceRepositoryProvider;
    private final Provider<LocalBookingRepository> routerProvider;
    private final Provider<GeofenceDistanceProvider> geofenceClientProvider;
    // This provider yields the Clock handed to the module.
    private final Provider<Clock> listenerProvider;
    private final Provider<CompositeAnalyticsTracker> preferencesProvider;


    @Override
    public final Object get() {
        return createInstance();
    }

    // Only stores references; no provider is queried until createInstance runs.
    public GeofenceManagerFactory(GeofenceModule geofenceModule,
                                  Provider<LocationCache> geofenceRepositoryProvider,
                                  Provider<LocalBookingRepository> routerProvider,
                                  Provider<GeofenceDistanceProvider> geofenceClientProvider,
                                  Provider<Clock> listenerProvider,
                                  Provider<CompositeAnalyticsTracker> preferencesProvider
    ) {
        this.geofenceModule = geofenceModule;
        this.geofenceRepositoryProvider = geofenceRepositoryProvider;
        this.routerProvider = routerProvider;
        this.geofenceClientProvider = geofenceClientProvider;
        this.listenerProvider = listenerProvider;
        this.preferencesProvider = preferencesProvider;

    }

    public GeofenceValidator createInstance() {
        // The argument order is LocationCache, LocalBookingRepository, GeofenceDistanceProvider,
        // Clock, AnalyticsTracker. It must match createGeofenceManager. The field names do not
        // describe these types, so go by the types.
        return provideGeofenceManager(geofenceModule, geofenceRepositoryProvider.get(), routerProvider.get(), geofenceClientProvider.get(), listenerProvider.get(), preferencesProvider.get());
    }

    public static GeofenceManagerFactory create(GeofenceModule geofenceModule,
                                                Provider<LocationCache> geofenceRepositoryProvider,
                                                Provider<LocalBookingRepository> routerProvider,
                                                Provider<GeofenceDistanceProvider> geofenceClientProvider,
                                                Provider<Clock> listenerProvider,
                                                Provider<CompositeAnalyticsTracker> preferencesProvider
    ) {
        return new GeofenceManagerFactory(geofenceModule, geofenceRepositoryProvider, routerProvider, geofenceClientProvider, listenerProvider, preferencesProvider);
    }

    public static GeofenceValidator provideGeofenceManager(GeofenceModule geofenceModule, LocationCache locationCache, LocalBookingRepository bookingRepository2, GeofenceDistanceProvider geofenceDistanceProvider, Clock clock, CompositeAnalyticsTracker analyticsTracker5) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if
        // createGeofenceManager returns null, so callers never receive null.
        return Preconditions.checkNotNull(geofenceModule.createGeofenceManager(locationCache, bookingRepository2, geofenceDistanceProvider, clock, analyticsTracker5), "Cannot return null from a non-@Nullable @Provides method");
    }
}
