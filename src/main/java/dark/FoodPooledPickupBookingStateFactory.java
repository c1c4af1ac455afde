/*
 * Yields a BookingStateUsecase from the module's provideRouter with no other inputs. A null result
 * is rejected with NullPointerException, and get() forwards through createBookingStateUsecase().
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.FoodPooledPickupScreenInjector;
import dagger.internal.Preconditions;

public final class FoodPooledPickupBookingStateFactory implements Factory {
  private FoodPooledPickupScreenInjector.FoodPooledPickupModule module;
  
  @Override
  public Object get() {
    return createBookingStateUsecase();
  }
  
  public BookingStateUsecase createBookingStateUsecase() {
    return provideBookingStateUsecase(this.module);
  }
  
  public static BookingStateUsecase provideBookingStateUsecase(FoodPooledPickupScreenInjector.FoodPooledPickupModule paramFoodPooledPickupModule) {
    return Preconditions.checkNotNull(paramFoodPooledPickupModule.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
