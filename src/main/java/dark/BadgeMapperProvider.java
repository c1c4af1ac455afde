/*
 * Hands the food booking module an app resource provider and returns the badge mapper it builds,
 * for dependency injection. `get` goes through `createBadgeMapper`, so every call resolves the
 * resource provider again and asks the module for a new mapper.
 */
package dark;

import com.obvaria.driver.ulysses.booking.shopping.food.FoodBookingScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BadgeMapperProvider implements Factory<BookingSummaryMap<BadgeEntity, BaseBadge>> {
  private Provider<AppResourceProvider> dependencyProvider;

  private FoodBookingScreenInjector.FoodBookingModule module;

  @Override
  public BookingSummaryMap<BadgeEntity, BaseBadge> get() {
    return createBadgeMapper();
  }

  public BookingSummaryMap<BadgeEntity, BaseBadge> createBadgeMapper() {
    return provideBadgeMapper(module, dependencyProvider.get());
  }

  public static BookingSummaryMap<BadgeEntity, BaseBadge> provideBadgeMapper(
      FoodBookingScreenInjector.FoodBookingModule instance, AppResourceProvider dependency) {
    // `checkNotNull` throws a NullPointerException carrying this message when the module returns
    // null, so callers never receive a null mapper.
    return Preconditions.checkNotNull(instance.provideBookingStore(dependency), "Cannot return null from a non-@Nullable @Provides method");
  }
}
