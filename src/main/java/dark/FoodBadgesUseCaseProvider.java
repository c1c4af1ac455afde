/*
 * Supplies IncomeItemsProvider by passing FeatureToggles from its provider, with the module, to
 * provideFoodBookingRouter. FoodBookingScreenComponent calls the static form with the parent's
 * feature flags.
 */
package dark;

import com.obvaria.driver.ulysses.booking.shopping.food.FoodBookingScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodBadgesUseCaseProvider implements Factory<IncomeItemsProvider> {
  private FoodBookingScreenInjector.FoodBookingModule module;

  private Provider<FeatureToggles> featureTogglesProvider;

  @Override
  public IncomeItemsProvider get() {
    return createFoodBadgesUseCase();
  }

  public IncomeItemsProvider createFoodBadgesUseCase() {
    return provideFoodBadgesUseCase(module, featureTogglesProvider.get());
  }

  public static IncomeItemsProvider provideFoodBadgesUseCase(
      FoodBookingScreenInjector.FoodBookingModule instance, FeatureToggles dependency) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideFoodBookingRouter(dependency), "Cannot return null from a non-@Nullable @Provides method");
  }
}
