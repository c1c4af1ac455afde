/*
 * Produces the badge map, a BookingSummaryMap from BadgeEntity to BaseBadge, from a single
 * AppResourceProvider via the module's provideBadgeMap. get reads the Provider once per call. The
 * static createProvider makes the module call and throws NullPointerException on a null map.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.food.FoodBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodBookingSummaryProviderFactory implements Factory {
  private FoodBookingSummaryInjector.FoodBookingSummaryModule module;

  private Provider<AppResourceProvider> providerSource;

  public FoodBookingSummaryProviderFactory() {
    super();
  }

  @Override
  public Object get() {
    return getProvider();
  }

  public BookingSummaryMap<BadgeEntity, BaseBadge> getProvider() {
    return createProvider(module, providerSource.get());
  }

  /**
   * FoodBookingSummaryInjectorComponent calls this with the parent's disclaimers value as the
   * resource argument.
   */
  public static BookingSummaryMap<BadgeEntity, BaseBadge> createProvider(
      FoodBookingSummaryInjector.FoodBookingSummaryModule module, AppResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(module.provideBadgeMap(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
