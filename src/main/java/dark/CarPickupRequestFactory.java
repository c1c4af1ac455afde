/*
 * Supplies the car pickup screen's booking summary map by passing an app resource provider to the
 * car module's provideSummaryMap.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.car.CarPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CarPickupRequestFactory  implements Factory {
  private Provider<AppResourceProvider> resourceProviderProvider;

  private CarPickupScreenInjector.CarPickupModule carPickupModule;

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Reads the resource provider once per call and returns the map after provideCarRequest has
   * checked it.
   */
  public BookingSummaryMap<BadgeEntity, BaseBadge> provide() {
    return provideCarRequest(carPickupModule, resourceProviderProvider.get());
  }

  public static BookingSummaryMap<BadgeEntity, BaseBadge> provideCarRequest(CarPickupScreenInjector.CarPickupModule instance, AppResourceProvider resourceProvider) {
    // A null from provideSummaryMap is rejected here, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideSummaryMap(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
