/*
 * Builds a KilatCancellationInteractor by resolving one instance from each of its ten providers
 * and passing them, with the module, to the module's presenter method. get() only delegates to
 * createInstance(), so every call resolves each provider again before building. The static
 * provideInteractor can also be called directly with ready-made arguments, and it turns a null
 * result from the module into a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.kilat.di.KilatCancellationScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KilatCancellationInteractorFactory implements Factory {
  private KilatCancellationScreenInjector.KilatCancellationReasonModule module;

  private Provider<NetworkFactory> networkFactoryProvider;

  private Provider<LocationCache> locationCacheProvider;

  private Provider<LocalBookingRepository> bookingRepositoryProvider;

  private Provider<BookingService> bookingServiceProvider;

  private Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider;

  private Provider<CourierLegCancellationFragment> fragmentProvider;

  private Provider<ChatComponent> chatComponentProvider;

  private Provider<NavigationLocationListener> locationListenerProvider;

  private Provider<NavigationController> navigationControllerProvider;

  /**
   * Holds an ActiveBookingProvider; it fills the last argument, named navigator, of
   * provideInteractor.
   */
  private Provider<ActiveBookingProvider> navigatorProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public KilatCancellationInteractor createInstance() {
    // Arguments follow provideInteractor's parameter order, with the fragment first, not the order
    // the fields are declared in.
    return provideInteractor(module, fragmentProvider.get(), networkFactoryProvider.get(), locationCacheProvider.get(), bookingRepositoryProvider.get(), bookingServiceProvider.get(), orderDetailRepositoryProvider.get(), locationListenerProvider.get(), navigationControllerProvider.get(), chatComponentProvider.get(), navigatorProvider.get());
  }

  public static KilatCancellationInteractor provideInteractor(
      KilatCancellationScreenInjector.KilatCancellationReasonModule module,
      CourierLegCancellationFragment fragment, NetworkFactory networkFactory,
      LocationCache locationCache, LocalBookingRepository bookingRepository, BookingService analytics,
      LocalOrderDetailRepository orderDetailRepository, NavigationLocationListener locationListener,
      NavigationController navigationController, ChatComponent chatComponent,
      ActiveBookingProvider navigator) {
    // The BookingService is passed as the analytics argument; a null result from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideKilatCancellationPresenter(fragment, networkFactory, locationCache, bookingRepository, analytics, orderDetailRepository, locationListener, navigationController, chatComponent, navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
