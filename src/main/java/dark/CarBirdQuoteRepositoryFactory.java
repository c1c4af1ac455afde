/*
 * Builds the QuoteRepository for the CarBird drop-off screen, the type
 * CarBirdDropOffStateStoreFactory takes first. get goes through provideQuoteRepository, which
 * resolves the network factory, location cache, error mapper and booking service, to
 * createQuoteRepository.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.bird.CarBirdDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarBirdQuoteRepositoryFactory implements Factory {
    private Provider<BookingService> bookingServiceProvider;
    private Provider<NetworkFactory> networkFactoryProvider;
    private Provider<BookingErrorMapper> bookingErrorMapperProvider;
    private CarBirdDropOffScreenInjector.CarDropOffModule carDropOffModule;
    private Provider<LocationCache> locationCacheProvider;

    @Override
    public Object get() {
        return provideQuoteRepository();
    }

    public QuoteRepository provideQuoteRepository() {
        return createQuoteRepository(carDropOffModule, networkFactoryProvider.get(), locationCacheProvider.get(), bookingErrorMapperProvider.get(), bookingServiceProvider.get());
    }

    /**
     * The arguments reach the module with the network factory first and the booking service last,
     * not in field order. A null repository from the module throws NullPointerException.
     */
    public static QuoteRepository createQuoteRepository(CarBirdDropOffScreenInjector.CarDropOffModule module, NetworkFactory networkFactory, LocationCache locationCache, BookingErrorMapper bookingErrorMapper, BookingService bookingService) {
        return Preconditions.checkNotNull(module.provideQuoteRepository(networkFactory, locationCache, bookingErrorMapper, bookingService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
