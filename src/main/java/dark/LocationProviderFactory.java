/*
 * Assembles the location data source, typed MapConfig, from three dependencies: a
 * FusedLocationProviderClient, a LocationRequestFactory and an InputTypeProvider. Each is resolved
 * from its own provider on every get. The static provideLocationProvider hands them to
 * LocationModule.provideFusedLocationDataSource and refuses a null result, so callers that already
 * hold the three values can skip the providers.
 */
package dark;

import com.obvaria.driver.ulysses.location.di.LocationModule;
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationProviderFactory implements Factory {
    private final Provider<FusedLocationProviderClient> clientProvider;
    private final Provider<LocationRequestFactory> configProvider;
    private final LocationModule module;
    private final Provider<InputTypeProvider> schedulersProvider;

    @Override
    public Object get() {
        return getLocationProvider();
    }

    public LocationProviderFactory(LocationModule locationModule, Provider<FusedLocationProviderClient> provider, Provider<LocationRequestFactory> provider2, Provider<InputTypeProvider> provider3) {
        this.module = locationModule;
        this.clientProvider = provider;
        this.configProvider = provider2;
        this.schedulersProvider = provider3;
    }

    public MapConfig getLocationProvider() {
        // Providers are resolved in argument order, client then config then schedulers, before the
        // module method runs. A provider that throws stops the build before the later ones are
        // asked.
        return provideLocationProvider(this.module, this.clientProvider.get(), this.configProvider.get(), this.schedulersProvider.get());
    }

    public static LocationProviderFactory create(LocationModule locationModule, Provider<FusedLocationProviderClient> provider, Provider<LocationRequestFactory> provider2, Provider<InputTypeProvider> provider3) {
        return new LocationProviderFactory(locationModule, provider, provider2, provider3);
    }

    public static MapConfig provideLocationProvider(LocationModule locationModule, FusedLocationProviderClient fusedLocationProviderClient, LocationRequestFactory locationRequestFactory, InputTypeProvider inputTypeProvider) {
        return Preconditions.checkNotNull(locationModule.provideFusedLocationDataSource(fusedLocationProviderClient, locationRequestFactory, inputTypeProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
