/*
 * Builds the badge BookingSummaryMap. The static provideUsecase passes an AppResourceProvider to
 * the module's provideFactory and throws if the result is null. get() gets the resource provider
 * from its Provider field, and the component calls the static method directly.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.food.FoodDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UsecaseProvider implements Factory {
  private FoodDropOffScreenInjector.FoodDropOffModule module;
  private Provider<AppResourceProvider> resourceProvider;

  @Override
  public Object get() {
    return createBookingSummaryMap();
  }

  public BookingSummaryMap<BadgeEntity, BaseBadge> createBookingSummaryMap() {
    return provideUsecase(this.module, this.resourceProvider.get());
  }

  public static BookingSummaryMap<BadgeEntity, BaseBadge> provideUsecase(FoodDropOffScreenInjector.FoodDropOffModule module, AppResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(
        module.provideFactory(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
