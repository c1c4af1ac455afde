/*
 * Supplies a PickupRequestSource from GoMedPickupModule.provideScreen. It combines the pickup
 * endpoint with profile, error-handling, active-booking, location and navigation collaborators.
 * provideInstance gathers one value per provider and defers to the static method, which
 * null-checks the module's result.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomed.GoMedPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoMedPickupRequestSourceFactory implements Factory {
  private GoMedPickupScreenInjector.GoMedPickupModule goMedPickupModule;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<PickupEndpoint> pickupEndpointProvider;

  private Provider<ActiveBookingProvider> activeBookingProviderProvider;

  private Provider<NavigationLocationListener> navigationLocationListenerProvider;

  private Provider<NavigationController> navigationControllerProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * The endpoint goes first even though its field is declared third, because the order follows the
   * static method's parameters, not the fields.
   */
  public PickupRequestSource provideInstance() {
    return provideGoMedPickupScreen(
        goMedPickupModule,
        pickupEndpointProvider.get(),
        profileRepositoryProvider.get(),
        errorHandlerProvider.get(),
        activeBookingProviderProvider.get(),
        navigationLocationListenerProvider.get(),
        navigationControllerProvider.get());
  }

  public static PickupRequestSource provideGoMedPickupScreen(
      GoMedPickupScreenInjector.GoMedPickupModule instance,
      PickupEndpoint pickupEndpoint,
      ProfileRepository profileRepository,
      ErrorHandler errorHandler,
      ActiveBookingProvider activeBookingProvider,
      NavigationLocationListener navigationLocationListener,
      NavigationController navigationController) {
    // The six values reach the module in the same order. A null result fails here with a
    // NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideScreen(
            pickupEndpoint,
            profileRepository,
            errorHandler,
            activeBookingProvider,
            navigationLocationListener,
            navigationController),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
