/*
 * Yields a FoodPickupScreenInjector. provide() fetches one FoodPickupDependencies from a
 * javax.inject.Provider on every call, and the static provideFoodInjector passes it to the
 * module's createFoodPickupScreenInjector. get() just delegates to provide(), so typed and untyped
 * callers share one path.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.food.pickup.FoodPickupScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodPickupScreenInjectorFactory implements Factory {
  private final PickupScreenInjectorModule pickupScreenModule;

  /**
   * A standard Provider, unlike the DependencyProvider fields of the other single-input factories
   * here; only its get() is used.
   */
  private final Provider<FoodPickupDependencies> foodDependenciesProvider;

  public FoodPickupScreenInjectorFactory(PickupScreenInjectorModule pickupScreenModule,
      Provider<FoodPickupDependencies> foodDependenciesProvider) {
    this.pickupScreenModule = pickupScreenModule;
    this.foodDependenciesProvider = foodDependenciesProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public FoodPickupScreenInjector provide() {
    return provideFoodInjector(pickupScreenModule, foodDependenciesProvider.get());
  }

  public static FoodPickupScreenInjectorFactory create(
      PickupScreenInjectorModule pickupScreenModule,
      Provider<FoodPickupDependencies> foodDependenciesProvider) {
    return new FoodPickupScreenInjectorFactory(pickupScreenModule, foodDependenciesProvider);
  }

  public static FoodPickupScreenInjector provideFoodInjector(
      PickupScreenInjectorModule instance, FoodPickupDependencies foodDependencies) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.createFoodPickupScreenInjector(foodDependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
