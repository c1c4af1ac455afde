/*
 * Supplies the QuoteRepository for the additional fares screen. It fetches four dependencies from
 * their providers and passes them to AdditionalFaresModule.provideAdditionalFaresRepository. get
 * repeats this on each call, and provideAdditionalFares can be called directly with instances
 * already in hand.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.additionalFares.AdditionalFaresScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AdditionalFaresProvider implements Factory {
  private AdditionalFaresScreenInjector.AdditionalFaresModule module;

  private Provider<LocationCache> locationCacheProvider;

  private Provider<NetworkFactory> networkFactoryProvider;

  private Provider<BookingErrorMapper> bookingErrorMapperProvider;

  private Provider<BookingService> bookingServiceProvider;

  public AdditionalFaresProvider(AdditionalFaresScreenInjector.AdditionalFaresModule module,
      Provider<LocationCache> locationCacheProvider, Provider<NetworkFactory> networkFactoryProvider,
      Provider<BookingErrorMapper> bookingErrorMapperProvider,
      Provider<BookingService> bookingServiceProvider) {
    this.module = module;
    this.locationCacheProvider = locationCacheProvider;
    this.networkFactoryProvider = networkFactoryProvider;
    this.bookingErrorMapperProvider = bookingErrorMapperProvider;
    this.bookingServiceProvider = bookingServiceProvider;
  }

  @Override
  public QuoteRepository get() {
    // Each get asks every provider again. The network factory is passed before the location cache
    // to match the static method's parameter order.
    return provideAdditionalFares(module, networkFactoryProvider.get(), locationCacheProvider.get(), bookingErrorMapperProvider.get(), bookingServiceProvider.get());
  }

  public static QuoteRepository provideAdditionalFares(AdditionalFaresScreenInjector.AdditionalFaresModule module,
      NetworkFactory networkFactory, LocationCache locationCache,
      BookingErrorMapper bookingErrorMapper, BookingService bookingService) {
    // A null repository from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.provideAdditionalFaresRepository(networkFactory, locationCache, bookingErrorMapper, bookingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
