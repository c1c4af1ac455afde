/*
 * Produces the send-pickup LegRepository through the module's provideRepository from RouteApi,
 * BookingErrorMapper, LocationCache and BookingService. These are the same types, in the same
 * order, as RemoteLegRepository's constructor, and SendPickupUseCaseFactory takes a LegRepository
 * provider as input.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.send.SendPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendPickupRepositoryFactory implements Factory<LegRepository> {
    private Provider<RouteApi> routeApiProvider;
    private SendPickupScreenInjector.SendPickupModule module;
    private Provider<BookingErrorMapper> bookingErrorMapperProvider;
    private Provider<BookingService> bookingServiceProvider;
    private Provider<LocationCache> locationCacheProvider;

    @Override
    public final LegRepository get() {
        return provide();
    }

    public final LegRepository provide() {
        // Providers are read in parameter order, so LocationCache is fetched before BookingService
        // although its field is declared after it.
        return proxyProvideRepository(this.module, this.routeApiProvider.get(), this.bookingErrorMapperProvider.get(), this.locationCacheProvider.get(), this.bookingServiceProvider.get());
    }

    public static LegRepository proxyProvideRepository(SendPickupScreenInjector.SendPickupModule sendPickupModule, RouteApi routeApi, BookingErrorMapper errorMapper, LocationCache locationCache, BookingService bookingService) {
        return Preconditions.checkNotNull(sendPickupModule.provideRepository(routeApi, errorMapper, locationCache, bookingService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
