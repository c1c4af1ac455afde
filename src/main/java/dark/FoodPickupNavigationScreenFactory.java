/*
 * Builds the ArrivalPresenter for food pickup navigation. get() hands off to provideScreen(),
 * which takes one value from each of the twelve providers and passes them with the module to the
 * static provideNavigationScreenState. That method calls the module's own provider method and
 * turns a null result into an exception, so callers never receive null.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.navigation.FoodPickupNavigationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodPickupNavigationScreenFactory implements Factory {
  private FoodPickupNavigationScreenInjector.FoodPickupNavigationModule module;

  private Provider<PickupNavigationFragment> pickupNavigationFragmentProvider;

  private Provider<CourierCancellationApi> connectionCheckerProvider;

  private Provider<DriverSessionRepository> driverProfileRepositoryProvider;

  private Provider<DriverAnalyticsTracker> analyticsProvider;

  private Provider<NavigationController> errorMapperProvider;

  private Provider<AppResourceProvider> resourceProviderProvider;

  private Provider<ConversationViewModel> remoteConfigProvider;

  private Provider<ChatComponent> configProvider;

  private Provider<GeofenceValidator> geofenceValidatorProvider;

  private Provider<OrderService> contactHelperProvider;

  private Provider<DriverArrivalActions> driverArrivalActionsProvider;

  private Provider<TripAdviceContext> imageRepositoryProvider;

  @Override
  public Object get() {
    return provideScreen();
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in field order, and
   * if one throws, those after it are not called. driverArrivalActionsProvider feeds the parameter
   * named router.
   */
  public ArrivalPresenter provideScreen() {
    return provideNavigationScreenState(module, pickupNavigationFragmentProvider.get(), connectionCheckerProvider.get(), driverProfileRepositoryProvider.get(), analyticsProvider.get(), errorMapperProvider.get(), resourceProviderProvider.get(), remoteConfigProvider.get(), configProvider.get(), geofenceValidatorProvider.get(), contactHelperProvider.get(), driverArrivalActionsProvider.get(), imageRepositoryProvider.get());
  }

  /**
   * Being static, it can be called with instances already in hand, without a factory object or
   * providers.
   */
  public static ArrivalPresenter provideNavigationScreenState(
      FoodPickupNavigationScreenInjector.FoodPickupNavigationModule instance,
      PickupNavigationFragment pickupNavigationFragment, CourierCancellationApi connectionChecker,
      DriverSessionRepository driverProfileRepository, DriverAnalyticsTracker analytics,
      NavigationController errorMapper, AppResourceProvider resourceProvider, ConversationViewModel remoteConfig,
      ChatComponent configProvider, GeofenceValidator geofenceValidator,
      OrderService contactHelper, DriverArrivalActions router,
      TripAdviceContext imageRepository) {
    // Dagger's checkNotNull throws NullPointerException with this message when the module's method
    // returns null.
    return Preconditions.checkNotNull(instance.provideNavigationScreenState(pickupNavigationFragment, connectionChecker, driverProfileRepository, analytics, errorMapper, resourceProvider, remoteConfig, configProvider, geofenceValidator, contactHelper, router, imageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
