/*
 * Supplies the PickupItemsAdapter returned by the FoodPooledPickupModule's provideState. get() and
 * getPickupItemsAdapter() both call the static provideFirstDependency, which throws a
 * NullPointerException with the given message if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.FoodPooledPickupScreenInjector;
import dagger.internal.Preconditions;

public final class PooledPickupMainProvider implements Factory {
  private FoodPooledPickupScreenInjector.FoodPooledPickupModule module;

  @Override
  public Object get() {
    return getPickupItemsAdapter();
  }

  public PickupItemsAdapter getPickupItemsAdapter() {
    return PooledPickupMainProvider.provideFirstDependency(module);
  }

  public static PickupItemsAdapter provideFirstDependency(FoodPooledPickupScreenInjector.FoodPooledPickupModule module) {
    return Preconditions.checkNotNull(module.provideState(),"Cannot return null from a non-@Nullable @Provides method");
  }
}
