/*
 * Produces the car drop-off QuoteRepository through the module's provideQuoteRepository. Its
 * inputs are a NetworkFactory, a LocationCache, a BookingErrorMapper and a BookingService.
 * getRepository resolves each provider on every call and forwards the values to the static
 * provideRepository. SGCarDropOffComponent's createRepository calls provideRepository directly.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.sgCar.SGCarDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DropOffRepositoryProvider implements Factory {
    private Provider<BookingService> analyticsProvider;
    private Provider<NetworkFactory> apiProvider;
    private Provider<BookingErrorMapper> endpointsProvider;
    private SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule;
    private Provider<LocationCache> sessionProvider;

    @Override
    public Object get() {
        return getRepository();
    }

    public QuoteRepository getRepository() {
        // The provider field names do not match their types, so the values are placed by type to
        // fit provideRepository: apiProvider supplies the NetworkFactory and analyticsProvider the
        // BookingService.
        return provideRepository(this.carDropOffModule, this.apiProvider.get(), this.sessionProvider.get(), this.endpointsProvider.get(), this.analyticsProvider.get());
    }

    /**
     * The order is network factory, location cache, error mapper, booking service.
     * SGCarDropOffComponent passes the same order directly.
     */
    public static QuoteRepository provideRepository(SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule, NetworkFactory networkFactory, LocationCache locationCache, BookingErrorMapper bookingErrorMapper, BookingService bookingService) {
        return Preconditions.checkNotNull(carDropOffModule.provideQuoteRepository(networkFactory, locationCache, bookingErrorMapper, bookingService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
