/*
 * Produces DriverArrivalActions from the module's provideViewModel. Its PickupApi, ErrorHandler
 * and CompletableErrorMapper come from providers, fetched again on each call, and get() forwards
 * to createArrivalActions().
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.FoodPooledPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodPooledPickupArrivalActionsFactory implements Factory {
  private FoodPooledPickupScreenInjector.FoodPooledPickupModule module;
  
  private Provider<PickupApi> pickupApiProvider;
  
  private Provider<ErrorHandler> driverSessionProvider;
  
  private Provider<CompletableErrorMapper> errorMapperProvider;
  
  @Override
  public Object get() {
    return createArrivalActions();
  }
  
  public DriverArrivalActions createArrivalActions() {
    return provideArrivalActions(this.module, this.pickupApiProvider.get(), this.driverSessionProvider.get(), this.errorMapperProvider.get());
  }
  
  /**
   * Usable without an instance. A null from provideViewModel fails here with NullPointerException
   * and the message instead of reaching the caller.
   */
  public static DriverArrivalActions provideArrivalActions(FoodPooledPickupScreenInjector.FoodPooledPickupModule paramFoodPooledPickupModule, PickupApi paramPickupApi, ErrorHandler paramDriverSession, CompletableErrorMapper paramCompletableErrorMapper) {
    return Preconditions.checkNotNull(paramFoodPooledPickupModule.provideViewModel(paramPickupApi, paramDriverSession, paramCompletableErrorMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
