/*
 * Produces a KilatLegEndpoint through the nested KilatOnHoldReasonModule's
 * provideKilatOnHoldReasonDependencies, supplying a route API, a booking error mapper and a
 * location cache. get() reads the module and the three providers from this object's fields. The
 * static method does the delegation and turns a null result into a NullPointerException with the
 * message shown.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.onHold.di.KilatOnHoldReasonScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class KilatOnHoldReasonDependenciesFactory implements Factory<KilatLegEndpoint> {
  private KilatOnHoldReasonScreenInjector.KilatOnHoldReasonModule module;

  private Provider<RouteApi> routeApiProvider;

  private Provider<BookingErrorMapper> bookingErrorMapperProvider;

  private Provider<LocationCache> locationCacheProvider;

  @Override
  public KilatLegEndpoint get() {
    return provideKilatOnHoldReasonDependencies(module, routeApiProvider.get(), bookingErrorMapperProvider.get(), locationCacheProvider.get());
  }

  /**
   * Arguments reach the module in the order received, and each provider is asked once per get(),
   * routeApiProvider first.
   */
  public static KilatLegEndpoint provideKilatOnHoldReasonDependencies(
      KilatOnHoldReasonScreenInjector.KilatOnHoldReasonModule instance,
      RouteApi routeApi,
      BookingErrorMapper bookingErrorMapper,
      LocationCache locationCache) {
    return Preconditions.checkNotNull(
        instance.provideKilatOnHoldReasonDependencies(routeApi, bookingErrorMapper, locationCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
