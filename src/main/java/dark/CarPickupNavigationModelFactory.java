/*
 * Factory for the navigation screen's PickupRepository. get() takes one value from each of four
 * providers and passes them to the module, rejecting a null result. CarPickupNavigationInjector
 * calls the static method directly with parent getter results.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.car.navigation.CarPickupNavigationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * This factory creates instances for {@link PickupRepository}
 * It receives a {@link CarPickupNavigationScreenInjector.CarPickupNavigationModule}
 *  as the first argument to create the instance that along with the other arguments.
 */
public final class CarPickupNavigationModelFactory implements Factory {

  private CarPickupNavigationScreenInjector.CarPickupNavigationModule module;

  private Provider<BookingsApi> pickupApiProvider;

  private Provider<BookingErrorMapper> errorMapperProvider;

  private Provider<LocationCache> locationProvider;

  private Provider<BookingService> bookingServiceProvider;

  /**
   * Returns the repository as Object to satisfy Factory.
   */
  @Override
  public Object get() {
    return createNavigationModel();
  }


  public PickupRepository createNavigationModel() {
    // The providers are read once each, in parameter order: bookings API, error mapper, location
    // cache, booking service.
    return provideNavigationModel(
            module,
            pickupApiProvider.get(),errorMapperProvider.get(), locationProvider.get(), bookingServiceProvider.get()
    );
  }


  public static PickupRepository provideNavigationModel(
      CarPickupNavigationScreenInjector.CarPickupNavigationModule module,
      BookingsApi pickupApi,BookingErrorMapper errorMapper, LocationCache locationProvider, BookingService bookingService) {
    // A null from the module throws NullPointerException with the @Provides message.
    return Preconditions.checkNotNull(
        module.providePickupRepository(pickupApi, errorMapper,locationProvider, bookingService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
