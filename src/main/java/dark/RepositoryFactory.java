/*
 * Builds the drop-off RouteEndpoint by passing seven dependencies to the repo module's
 * provideRepository: the route API, booking error mapper, location cache, booking service, booking
 * repository, resource provider and order detail repository. get reads each provider on every
 * call, so each call yields a new endpoint from whatever the providers return.
 * DropOffScreenComponent calls the static provideRepository directly with values from its parent
 * component instead of providers.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDropOffRepoModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<RouteEndpoint> {
    private Provider<RouteApi> routeApiProvider;
    private Provider<LocationCache> locationCacheProvider;
    private KilatDropOffRepoModule repoModule;
    private Provider<BookingErrorMapper> bookingErrorMapperProvider;
    private Provider<BookingService> bookingServiceProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<AppResourceProvider> resourceProviderProvider;
    private Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider;

    @Override
    public RouteEndpoint get() {
        return this.createRepository();
    }

    public RouteEndpoint createRepository() {
        return provideRepository(this.repoModule, this.routeApiProvider.get(), this.bookingErrorMapperProvider.get(), this.locationCacheProvider.get(), this.bookingServiceProvider.get(), this.bookingRepositoryProvider.get(), this.resourceProviderProvider.get(), this.orderDetailRepositoryProvider.get());
    }

    public static RouteEndpoint provideRepository(KilatDropOffRepoModule instance, RouteApi dataSource, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, BookingService bookingService, LocalBookingRepository bookingRepository, AppResourceProvider resourceProvider, LocalOrderDetailRepository orderDetailRepository) {
        // A null from the module raises NullPointerException here with the message shown.
        return Preconditions.checkNotNull(instance.provideRepository(dataSource, bookingErrorMapper, locationCache, bookingService, bookingRepository, resourceProvider, orderDetailRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
