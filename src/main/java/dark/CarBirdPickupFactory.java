/*
 * Produces a pickup repository through the car pickup module. provide reads the four providers and
 * passes them to providePickup, whose null check guarantees that callers never get a null
 * repository.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.car.CarPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CarBirdPickupFactory implements Factory {
  private Provider<LocationCache> locationCacheProvider;

  private Provider<BookingService> bookingServiceProvider;

  private Provider<BookingsApi> bookingsApiProvider;

  private Provider<BookingErrorMapper> bookingErrorMapperProvider;

  private CarPickupScreenInjector.CarPickupModule carPickupModule;

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Providers are read in parameter order, not field order: bookings API, error mapper, location
   * cache, booking service.
   */
  public PickupRepository provide() {
    return providePickup(carPickupModule, bookingsApiProvider.get(), bookingErrorMapperProvider.get(), locationCacheProvider.get(),
        bookingServiceProvider.get());
  }

  /**
   * Static, so a component can call it with values it already holds instead of going through
   * provider fields.
   */
  public static PickupRepository providePickup(CarPickupScreenInjector.CarPickupModule instance, BookingsApi bookingsApi,
      BookingErrorMapper bookingErrorMapper, LocationCache locationCache,
      BookingService bookingService) {
    return Preconditions.checkNotNull(
        instance.providePickupRepository(bookingsApi, bookingErrorMapper, locationCache, bookingService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
