/*
 * Factory for the car drop-off QuoteRepository. get() and provide() read one value from each of
 * four Providers and pass them, in parameter order, with the module to the static
 * provideCarDropOff. CarDropOffComponent calls that static method directly with values taken from
 * its dependency getters.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.carXtra.CarXtraDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarDropOffProvider implements Factory {
  private CarXtraDropOffScreenInjector.CarDropOffModule module;

  private Provider<NetworkFactory> networkFactoryProvider;

  private Provider<LocationCache> locationCacheProvider;

  private Provider<BookingErrorMapper> bookingErrorMapperProvider;

  private Provider<BookingService> bookingServiceProvider;

  @Override
  public Object get() {
    return provide();
  }

  public QuoteRepository provide() {
    return provideCarDropOff(module, networkFactoryProvider.get(), locationCacheProvider.get(), bookingErrorMapperProvider.get(), bookingServiceProvider.get());
  }

  /**
   * Delegates to CarDropOffModule.provideCarDropOff and throws NullPointerException with the
   * quoted message if the module returns null, so callers never receive a null repository.
   */
  public static QuoteRepository provideCarDropOff(CarXtraDropOffScreenInjector.CarDropOffModule instance, NetworkFactory networkFactory, LocationCache locationCache, BookingErrorMapper bookingErrorMapper, BookingService bookingService) {
    return Preconditions.checkNotNull(instance.provideCarDropOff(networkFactory, locationCache, bookingErrorMapper, bookingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
