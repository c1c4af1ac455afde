/*
 * Produces the StopCompletionRepository for the ride multistop screen. It hands a stop API, an
 * error mapper, a location cache and a booking service to the module's
 * provideStopCompletionRepository.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.ride.RideMultistopScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideMultistopRepositoryFactory implements Factory {
    private Provider<BookingStopApi> bookingStopApiProvider;
    private Provider<BookingErrorMapper> errorMapperProvider;
    private Provider<BookingService> bookingServiceProvider;
    private RideMultistopScreenInjector.RideMultistopModule rideModule;
    private Provider<LocationCache> locationCacheProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    /**
     * Each call resolves the four providers again and builds the repository through
     * provideRepository.
     */
    public StopCompletionRepository createRepository() {
        return provideRepository(this.rideModule, this.bookingStopApiProvider.get(), this.errorMapperProvider.get(), this.locationCacheProvider.get(), this.bookingServiceProvider.get());
    }

    /**
     * RideMultistopComponent.createRepository calls this directly; the argument order here is the
     * order the module receives.
     */
    public static StopCompletionRepository provideRepository(RideMultistopScreenInjector.RideMultistopModule rideMultistopModule, BookingStopApi bookingStopApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, BookingService bookingService) {
        // Throws if the module returns null.
        return Preconditions.checkNotNull(rideMultistopModule.provideStopCompletionRepository(bookingStopApi, bookingErrorMapper, locationCache, bookingService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
