/*
 * Turns the module's navigation interactor into an injectable DriverArrivalActions, fetching its
 * three inputs from providers on each request.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.navigation.FoodPickupNavigationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds DriverArrivalActions from the module's provideNavigationInteractor using PickupApi,
 * ErrorHandler and CompletableErrorMapper.
 */
public final class FoodPickupRouterFactory implements Factory {
  private FoodPickupNavigationScreenInjector.FoodPickupNavigationModule module;

  private Provider<PickupApi> pickupApiProvider;

  private Provider<CompletableErrorMapper> completableErrorMapperProvider;

  private Provider<ErrorHandler> driverSessionProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public DriverArrivalActions provideInstance() {
    // The providers are read in a different order from the field declarations, but passed in the
    // order provideRouter declares: api, error handler, mapper.
    return provideRouter(module, pickupApiProvider.get(), driverSessionProvider.get(), completableErrorMapperProvider.get());
  }

  public static DriverArrivalActions provideRouter(
      FoodPickupNavigationScreenInjector.FoodPickupNavigationModule instance,
      PickupApi pickupApi, ErrorHandler driverSession,
      CompletableErrorMapper completableErrorMapper) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // dependency.
    return Preconditions.checkNotNull(instance.provideNavigationInteractor(pickupApi, driverSession, completableErrorMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
