/*
 * Builds a KilatLegRepository from a route API, a booking error mapper and a location cache
 * through the module's provideRepository; get delegates to createRepository, which asks each
 * provider on every call.
 */
package dark;

import static dagger.internal.Preconditions.checkNotNull;

import com.obvaria.driver.ulysses.pickup.kilat.di.KilatPickupScreenInjector;
import javax.inject.Provider;

public final class KilatLegRepositoryFactory implements Factory {
  private Provider<RouteApi> routeApiProvider;

  private Provider<BookingErrorMapper> bookingErrorMapperProvider;

  private Provider<LocationCache> locationCacheProvider;

  private KilatPickupScreenInjector.KilatPickupModule module;

  @Override
  public Object get() {
    return createRepository();
  }

  public KilatLegRepository createRepository() {
    return provideRepository(module, routeApiProvider.get(), bookingErrorMapperProvider.get(), locationCacheProvider.get());
  }

  public static KilatLegRepository provideRepository(KilatPickupScreenInjector.KilatPickupModule module,
    RouteApi routeApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache) {
    // A null from the module raises a NullPointerException carrying this message.
    return checkNotNull(module
        .provideRepository(routeApi, bookingErrorMapper, locationCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
