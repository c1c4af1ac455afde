/*
 * Supplies an Android Context for dependency injection by reading it from the pooled-pickup
 * module. get() and provideContext() both go through the static provideContextFor, so every path
 * gets the same null check.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.FoodPooledPickupScreenInjector;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory {
  private final FoodPooledPickupScreenInjector.FoodPooledPickupModule module;
  
  @Override
  public Object get() {
    return provideContext();
  }
  
  public ContextFactory(FoodPooledPickupScreenInjector.FoodPooledPickupModule paramFoodPooledPickupModule) {
    this.module = paramFoodPooledPickupModule;
  }
  
  public Context provideContext() {
    return provideContextFor(this.module);
  }
  
  public static ContextFactory create(FoodPooledPickupScreenInjector.FoodPooledPickupModule paramFoodPooledPickupModule) {
    return new ContextFactory(paramFoodPooledPickupModule);
  }
  
  /**
   * Throws NullPointerException with the message below when the module's getContext() returns
   * null, so a consumer never receives null.
   */
  public static Context provideContextFor(FoodPooledPickupScreenInjector.FoodPooledPickupModule paramFoodPooledPickupModule) {
    return Preconditions.checkNotNull(paramFoodPooledPickupModule.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
