/*
 * Factory for the Car Xtra PickupRepository. get() takes one value from each of four providers and
 * passes them to the module's providePickup, rejecting a null result.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.carXtra.CarXtraPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * This factory creates instances for {@link PickupRepository}
 * It receives a {@link CarXtraPickupScreenInjector.CarXtraPickupModule}
 * as the first argument to create the instance that along with the other arguments.
 */
public final class CarXtraPickupModelFactory implements Factory {

  private CarXtraPickupScreenInjector.CarXtraPickupModule carXtraModule;

  private Provider<BookingsApi> pickupApiProvider;

  private Provider<BookingService> bookingServiceProvider;

  private Provider<BookingErrorMapper> errorMapperProvider;

  private Provider<LocationCache> locationCacheProvider;

  /**
   * Returns the repository as Object to satisfy Factory.
   */
  @Override
  public Object get() {
    return createPickupRepository();
  }

  public PickupRepository createPickupRepository() {
    // Providers are read in parameter order (bookings API, error mapper, location cache, booking
    // service), not in field declaration order.
    return provideModel(carXtraModule,pickupApiProvider.get(), errorMapperProvider.get() ,locationCacheProvider.get(), bookingServiceProvider.get());
  }

  public static PickupRepository provideModel(
      CarXtraPickupScreenInjector.CarXtraPickupModule module, BookingsApi pickupApi,
      BookingErrorMapper errorMapper, LocationCache locationProvider,
      BookingService bookingService) {
    // A null repository from the module throws NullPointerException with the @Provides message.
    return Preconditions.checkNotNull(module.providePickup(pickupApi,errorMapper, locationProvider, bookingService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
