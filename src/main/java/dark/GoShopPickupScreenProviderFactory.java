/*
 * The instance path reads the six providers once per get and hands them, with the module, to the
 * static provideGoShopScreen. GoShopPickupScreenComponent also calls that static method directly,
 * passing an endpoint built by its own helper.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.goshop.GoShopPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * GoShop counterpart of GoMedPickupRequestSourceFactory. It supplies a PickupRequestSource from the
 * endpoint and five other dependencies.
 */
public final class GoShopPickupScreenProviderFactory implements Factory {
  private GoShopPickupScreenInjector.GoShopPickupModule goShopPickupModule;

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
   * The endpoint is read first although its field is declared third, because the order is that of
   * the static method's parameters.
   */
  public PickupRequestSource provideInstance() {
    return provideGoShopScreen(
        goShopPickupModule,
        pickupEndpointProvider.get(),
        profileRepositoryProvider.get(),
        errorHandlerProvider.get(),
        activeBookingProviderProvider.get(),
        navigationLocationListenerProvider.get(),
        navigationControllerProvider.get());
  }

  public static PickupRequestSource provideGoShopScreen(
      GoShopPickupScreenInjector.GoShopPickupModule instance,
      PickupEndpoint pickupEndpoint,
      ProfileRepository profileRepository,
      ErrorHandler errorHandler,
      ActiveBookingProvider activeBookingProvider,
      NavigationLocationListener navigationLocationListener,
      NavigationController navigationController) {
    // Forwards the six values to the module in the same order and turns a null result into a
    // NullPointerException with the @Provides message.
    return Preconditions.checkNotNull(
        instance.provideGoShopScreen(
            pickupEndpoint,
            profileRepository,
            errorHandler,
            activeBookingProvider,
            navigationLocationListener,
            navigationController),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
