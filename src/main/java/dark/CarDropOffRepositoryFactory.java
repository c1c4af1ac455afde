/*
 * Supplies the QuoteRepository for the car drop-off screen. It passes a NetworkFactory,
 * LocationCache, BookingErrorMapper and BookingService to CarDropOffModule.provideQuoteRepository.
 * Each get() reads the four providers and calls the module again, and a null result raises
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.car.CarDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarDropOffRepositoryFactory implements Factory {
    private Provider<LocationCache> locationCacheProvider;

    private Provider<BookingService> bookingServiceProvider;

    private Provider<BookingErrorMapper> errorMapperProvider;

    private Provider<NetworkFactory> networkFactoryProvider;

    private CarDropOffScreenInjector.CarDropOffModule module;

    @Override
    public Object get() {
        return provideRepository();
    }

    public QuoteRepository provideRepository() {
        // Arguments are fetched in the module's order, network factory first and booking service
        // last, which differs from the field order above.
        return proxyProvideRepository(this.module, this.networkFactoryProvider.get(), this.locationCacheProvider.get(), this.errorMapperProvider.get(), this.bookingServiceProvider.get());
    }

    public static QuoteRepository proxyProvideRepository(CarDropOffScreenInjector.CarDropOffModule carDropOffModule, NetworkFactory networkFactory, LocationCache locationCache, BookingErrorMapper bookingErrorMapper, BookingService bookingService) {
        return Preconditions.checkNotNull(carDropOffModule.provideQuoteRepository(networkFactory, locationCache, bookingErrorMapper, bookingService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
