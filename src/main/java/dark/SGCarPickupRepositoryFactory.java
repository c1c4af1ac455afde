/*
 * Produces the pickup repository from the module's providePickupRepository, given a BookingsApi, a
 * BookingErrorMapper, a LocationCache and a BookingService in that order. A null repository throws
 * NullPointerException. get reads each provider on every call.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.sgCar.SGCarPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SGCarPickupRepositoryFactory implements Factory {
  /**
   * pickupDataSourceProvider supplies the BookingErrorMapper, which the static method names
   * pickupLocalCache.
   */
  private Provider<BookingErrorMapper> pickupDataSourceProvider;

  private Provider<BookingsApi> pickupApiProvider;

  private SGCarPickupScreenInjector.SGCarPickupModule sgCarPickupModule;

  /**
   * locationProviderProvider supplies the LocationCache, and bookingNavigatorProvider supplies the
   * BookingService.
   */
  private Provider<LocationCache> locationProviderProvider;

  private Provider<BookingService> bookingNavigatorProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public PickupRepository provideInstance() {
    return provideFromModule(sgCarPickupModule, pickupApiProvider.get(), pickupDataSourceProvider.get(), locationProviderProvider.get(), bookingNavigatorProvider.get());
  }

  public static PickupRepository provideFromModule(
      SGCarPickupScreenInjector.SGCarPickupModule sgCarPickupModule,
      BookingsApi pickupAPi,
      BookingErrorMapper pickupLocalCache,
      LocationCache locationProvider,
      BookingService bookingNavigator) {
    return Preconditions.checkNotNull(sgCarPickupModule.providePickupRepository(pickupAPi, pickupLocalCache, locationProvider, bookingNavigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
