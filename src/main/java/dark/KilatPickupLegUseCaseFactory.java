/*
 * Builds a KilatPickupLegUseCase from a leg repository, an error handler, an active-booking
 * provider, a navigation location listener and a navigation controller through the module's
 * provideInteractor. get delegates to createPresenter, which asks each provider on every call;
 * KilatPickupComponent calls the static providePresenter directly.
 */
package dark;

import static dagger.internal.Preconditions.checkNotNull;

import com.obvaria.driver.ulysses.pickup.kilat.di.KilatPickupScreenInjector;
import javax.inject.Provider;

public final class KilatPickupLegUseCaseFactory implements Factory {
  private Provider<NavigationLocationListener> navigationLocationListenerProvider;

  private Provider<NavigationController> navigationControllerProvider;

  private Provider<ActiveBookingProvider> activeBookingProviderProvider;

  private KilatPickupScreenInjector.KilatPickupModule module;

  private Provider<KilatLegRepository> repositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public KilatPickupLegUseCase createPresenter() {
    return providePresenter(module, repositoryProvider.get(), errorHandlerProvider.get(), activeBookingProviderProvider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get());
  }

  public static KilatPickupLegUseCase providePresenter(KilatPickupScreenInjector.KilatPickupModule module,
    KilatLegRepository repository, ErrorHandler errorHandler,
    ActiveBookingProvider activeBookingProvider, NavigationLocationListener navigationLocationListener,
    NavigationController navigationController) {
    // Arguments are passed on in the same order. A null from the module becomes a
    // NullPointerException with this message.
    return checkNotNull(module
        .provideInteractor(repository, errorHandler, activeBookingProvider, navigationLocationListener, navigationController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
