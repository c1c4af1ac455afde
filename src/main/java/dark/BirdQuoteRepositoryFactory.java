/*
 * Builds the QuoteRepository for the Bird drop-off screen, the type BirdDropOffStateStoreFactory
 * takes as its first dependency. get goes through provideQuoteRepository, which resolves the
 * network factory, location cache, error mapper and booking service, to createQuoteRepository.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.bird.BirdDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BirdQuoteRepositoryFactory implements Factory {
    private Provider<LocationCache> locationCacheProvider;
    private Provider<NetworkFactory> networkFactoryProvider;
    private BirdDropOffScreenInjector.CarDropOffModule dropOffModule;
    private Provider<BookingErrorMapper> bookingErrorMapperProvider;
    private Provider<BookingService> bookingServiceProvider;

    @Override
    public Object get() {
        return provideQuoteRepository();
    }

    public QuoteRepository provideQuoteRepository() {
        return createQuoteRepository(dropOffModule, networkFactoryProvider.get(), locationCacheProvider.get(), bookingErrorMapperProvider.get(), bookingServiceProvider.get());
    }

    /**
     * The arguments reach the module in this order, network factory first and booking service
     * last. A null repository from the module throws NullPointerException.
     */
    public static QuoteRepository createQuoteRepository(BirdDropOffScreenInjector.CarDropOffModule module, NetworkFactory networkFactory, LocationCache locationCache, BookingErrorMapper bookingErrorMapper, BookingService bookingService) {
        return Preconditions.checkNotNull(module.provideQuoteRepository(networkFactory, locationCache, bookingErrorMapper, bookingService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
