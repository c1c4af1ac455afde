/*
 * Produces a KilatCancellationInteractor by resolving ten providers, among them a
 * KilatOnHoldReasonFragment, and passing their values with a KilatOnHoldReasonModule to the
 * module's provideKilatOnHoldReasonPresenter, whose result must be non-null.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.onHold.KilatOnHoldReasonFragment;
import com.obvaria.driver.ulysses.dropoff.kilat.onHold.di.KilatOnHoldReasonScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * KilatCancellationInteractor, the result type here, is also the type of
 * KilatOnHoldReasonPresenterFactory's cancellationInteractorProvider.
 */
public final class KilatOnHoldReasonCancellationInteractorFactory implements Factory<KilatCancellationInteractor> {
  /**
   * get() dereferences this module and every provider field below, so each must hold a value
   * before get() is first called.
   */
  private KilatOnHoldReasonScreenInjector.KilatOnHoldReasonModule module;

  private Provider<KilatOnHoldReasonFragment> fragmentProvider;

  private Provider<NetworkFactory> networkFactoryProvider;

  private Provider<LocationCache> locationCacheProvider;

  /**
   * Supplies a LocalBookingRepository, which the static method receives under the name
   * bookingRepository.
   */
  private Provider<LocalBookingRepository> bookingRepository2Provider;

  private Provider<BookingService> bookingServiceProvider;

  private Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider;

  private Provider<NavigationLocationListener> navigationLocationListenerProvider;

  private Provider<NavigationController> navigationControllerProvider;

  private Provider<ChatComponent> chatComponentProvider;

  private Provider<ActiveBookingProvider> activeBookingProviderProvider;

  @Override
  public KilatCancellationInteractor get() {
    // Providers are resolved left to right starting with the fragment. A provider that throws
    // stops the call before the module is reached, and the module is called again on every get().
    return provideKilatOnHoldReasonPresenter(module, fragmentProvider.get(), networkFactoryProvider.get(), locationCacheProvider.get(), bookingRepository2Provider.get(), bookingServiceProvider.get(), orderDetailRepositoryProvider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), chatComponentProvider.get(), activeBookingProviderProvider.get());
  }

  public static KilatCancellationInteractor provideKilatOnHoldReasonPresenter(
      KilatOnHoldReasonScreenInjector.KilatOnHoldReasonModule instance,
      KilatOnHoldReasonFragment fragment,
      NetworkFactory networkFactory,
      LocationCache locationCache,
      LocalBookingRepository bookingRepository,
      BookingService bookingService,
      LocalOrderDetailRepository orderDetailRepository,
      NavigationLocationListener navigationLocationListener,
      NavigationController navigationController,
      ChatComponent chatComponent,
      ActiveBookingProvider activeBookingProvider) {
    // A null interactor from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideKilatOnHoldReasonPresenter(
            fragment,
            networkFactory,
            locationCache,
            bookingRepository,
            bookingService,
            orderDetailRepository,
            navigationLocationListener,
            navigationController,
            chatComponent,
            activeBookingProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
