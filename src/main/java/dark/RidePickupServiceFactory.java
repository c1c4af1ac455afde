/*
 * Provides the ride pickup screen's PickupRepository through the module's providePickupRepository.
 * Its inputs are the bookings API, booking error mapper, location cache and booking service, the
 * same four inputs PickupEndpointImpl2's constructor takes.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.ride.RidePickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RidePickupServiceFactory implements Factory<PickupRepository> {
    private RidePickupScreenInjector.RidePickupModule module;
    private Provider<BookingErrorMapper> bookingErrorMapperProvider;
    private Provider<LocationCache> locationCacheProvider;
    private Provider<BookingService> bookingServiceProvider;
    private Provider<BookingsApi> bookingsApiProvider;

    @Override
    public PickupRepository get() {
        return createService();
    }

    public PickupRepository createService() {
        // Each get() reads all four providers again, so a new repository may be produced on every
        // call.
        return provideService(module, bookingsApiProvider.get(), bookingErrorMapperProvider.get(), locationCacheProvider.get(), bookingServiceProvider.get());
    }

    public static PickupRepository provideService(RidePickupScreenInjector.RidePickupModule module, BookingsApi instance, BookingErrorMapper instance2, LocationCache instance3, BookingService instance4) {
        return Preconditions.checkNotNull(module.providePickupRepository(instance, instance2, instance3, instance4), "Cannot return null from a non-@Nullable @Provides method");
    }
}
