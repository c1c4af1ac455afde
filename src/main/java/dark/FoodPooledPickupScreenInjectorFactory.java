/*
 * Returns a FoodPooledPickupScreenInjector built by the module's
 * createFoodPooledPickupScreenInjector from one FoodPooledPickupDependencies. provide() fetches
 * that bundle from its DependencyProvider on each call and routes it through the static
 * provideFoodPooledPickupInjector. get() only delegates to provide() for the untyped Factory
 * interface.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.FoodPooledPickupScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodPooledPickupScreenInjectorFactory implements Factory {
  private final PickupScreenInjectorModule pickupScreenModule;

  /**
   * Queried once per provide() call; the factory keeps no copy of the bundle between calls.
   */
  private final DependencyProvider<FoodPooledPickupDependencies> foodPooledDependenciesProvider;

  public FoodPooledPickupScreenInjectorFactory(PickupScreenInjectorModule pickupScreenModule,
      DependencyProvider<FoodPooledPickupDependencies> foodPooledDependenciesProvider) {
    this.pickupScreenModule = pickupScreenModule;
    this.foodPooledDependenciesProvider = foodPooledDependenciesProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public FoodPooledPickupScreenInjector provide() {
    return provideFoodPooledPickupInjector(pickupScreenModule, foodPooledDependenciesProvider.get());
  }

  public static FoodPooledPickupScreenInjectorFactory create(
      PickupScreenInjectorModule pickupScreenModule,
      DependencyProvider<FoodPooledPickupDependencies> foodPooledDependenciesProvider) {
    return new FoodPooledPickupScreenInjectorFactory(pickupScreenModule, foodPooledDependenciesProvider);
  }

  /**
   * Static so code already holding the bundle can get the injector without a provider.
   */
  public static FoodPooledPickupScreenInjector provideFoodPooledPickupInjector(
      PickupScreenInjectorModule instance, FoodPooledPickupDependencies foodPooledDependencies) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.createFoodPooledPickupScreenInjector(foodPooledDependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
