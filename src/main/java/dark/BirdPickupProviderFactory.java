/*
 * Provider-style factory that produces a pickup repository from the bird module. get and provide
 * read the four providers once each and call the static provideBirdPickup. BirdPickupComponent
 * also calls that static method directly with values it already holds. It turns a null module
 * result into a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.bird.BirdPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BirdPickupProviderFactory implements Factory {
  private Provider<LocationCache> locationCacheProvider;

  private Provider<BookingService> bookingServiceProvider;

  private Provider<BookingsApi> bookingsApiProvider;

  private Provider<BookingErrorMapper> bookingErrorMapperProvider;

  private BirdPickupScreenInjector.BirdPickupModule birdPickupModule;

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Provider values are read in argument order: bookings API, error mapper, location cache,
   * booking service.
   */
  public PickupRepository provide() {
    return provideBirdPickup(birdPickupModule, bookingsApiProvider.get(), bookingErrorMapperProvider.get(),
        locationCacheProvider.get(), bookingServiceProvider.get());
  }

  public static PickupRepository provideBirdPickup(
      BirdPickupScreenInjector.BirdPickupModule instance, BookingsApi bookingsApi,
      BookingErrorMapper bookingErrorMapper, LocationCache locationCache,
      BookingService bookingService) {
    // The module does the construction; this method only adds the null check.
    return Preconditions.checkNotNull(
        instance.providePickupRepository(bookingsApi, bookingErrorMapper, locationCache, bookingService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
