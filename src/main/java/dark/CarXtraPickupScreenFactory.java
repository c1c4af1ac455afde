package dark;

import com.obvaria.driver.ulysses.pickup.transport.carXtra.CarXtraPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * This factory creates instances for {@link BookingSummaryMap}
 * It receives a {@link CarXtraPickupScreenInjector.CarXtraPickupModule}
 * as the first argument to create the instance that along with the other arguments.
 */
public final class CarXtraPickupScreenFactory implements Factory {

  private CarXtraPickupScreenInjector.CarXtraPickupModule module;

  private Provider<AppResourceProvider> resourceProvider;

  @Override
  public Object get() {
    // Builds a new summary map on every call.
    return provide();
  }

  public BookingSummaryMap<BadgeEntity, BaseBadge> provide() {
    return provideSummaryMap(module, resourceProvider.get());
  }

  /**
   * Static so a component can pass the resource provider directly. A null result from the module
   * is rejected.
   */
  public static BookingSummaryMap<BadgeEntity, BaseBadge> provideSummaryMap(
      CarXtraPickupScreenInjector.CarXtraPickupModule module, AppResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(module.provideSummaryMap(resourceProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
