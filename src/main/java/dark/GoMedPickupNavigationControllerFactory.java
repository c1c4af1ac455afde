/*
 * Produces GoMedPickupNavigationController instances through GoMedPickupNavigationModule. On the
 * instance path, get and provideInstance pull one value from each of the ten providers and pass
 * them, with the module, to the static provideNavigationController. Components also call that
 * static method directly with values they already hold. The static method is the only place in
 * this class that calls the module, and it rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomed.navigation.GoMedPickupNavigationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoMedPickupNavigationControllerFactory implements Factory {
  private GoMedPickupNavigationScreenInjector.GoMedPickupNavigationModule navigationModule;

  private Provider<GoMedPickupNavigationFragment> fragmentProvider;

  private Provider<CourierCancellationApi> courierCancellationApiProvider;

  private Provider<DriverSessionRepository> bookingRepositoryProvider;

  private Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

  private Provider<NavigationController> navigationControllerProvider;

  private Provider<AppResourceProvider> resourceProviderProvider;

  private Provider<ChatComponent> chatComponentProvider;

  private Provider<GeofenceValidator> geofenceValidatorProvider;

  private Provider<OrderService> orderServiceProvider;

  private Provider<TripAdviceContext> tripAdviceContextProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * Each provider's get is called exactly once per call, in the static method's parameter order,
   * and the module is asked for a controller every time.
   */
  public GoMedPickupNavigationController provideInstance() {
    return provideNavigationController(
        navigationModule,
        fragmentProvider.get(),
        courierCancellationApiProvider.get(),
        bookingRepositoryProvider.get(),
        driverAnalyticsTrackerProvider.get(),
        navigationControllerProvider.get(),
        resourceProviderProvider.get(),
        chatComponentProvider.get(),
        geofenceValidatorProvider.get(),
        orderServiceProvider.get(),
        tripAdviceContextProvider.get());
  }

  /**
   * The parameter named courierUtils carries the DriverAnalyticsTracker and is passed to the
   * module fourth, right after the booking repository.
   */
  public static GoMedPickupNavigationController provideNavigationController(
      GoMedPickupNavigationScreenInjector.GoMedPickupNavigationModule instance,
      GoMedPickupNavigationFragment fragment,
      CourierCancellationApi courierCancellationApi,
      DriverSessionRepository bookingRepository,
      DriverAnalyticsTracker courierUtils,
      NavigationController navigationController,
      AppResourceProvider resourceProvider,
      ChatComponent chatComponent,
      GeofenceValidator geofenceValidator,
      OrderService orderService,
      TripAdviceContext tripAdviceContext) {
    // A null from the module becomes a NullPointerException with the @Provides message, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        instance.provideNavigationController(
            fragment,
            courierCancellationApi,
            bookingRepository,
            courierUtils,
            navigationController,
            resourceProvider,
            chatComponent,
            geofenceValidator,
            orderService,
            tripAdviceContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
