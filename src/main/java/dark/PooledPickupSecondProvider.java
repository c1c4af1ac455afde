/*
 * Supplies the PoolingAdapter returned by the FoodPooledPickupModule's provideStore. get() and
 * getPoolingAdapter() both call the static provideSecondDependency, which throws a
 * NullPointerException with the given message if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.FoodPooledPickupScreenInjector;
import dagger.internal.Preconditions;

public final class PooledPickupSecondProvider implements Factory {
  private FoodPooledPickupScreenInjector.FoodPooledPickupModule module;

  @Override
  public Object get() {
    return getPoolingAdapter();
  }

  public PoolingAdapter getPoolingAdapter() {
    return PooledPickupSecondProvider.provideSecondDependency(module);
  }

  public static PoolingAdapter provideSecondDependency(FoodPooledPickupScreenInjector.FoodPooledPickupModule module) {
    return Preconditions.checkNotNull(module.provideStore(),"Cannot return null from a non-@Nullable @Provides method");
  }
}
