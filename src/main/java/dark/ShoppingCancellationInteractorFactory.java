/*
 * Builds the shopping cancellation interactor, a CourierCancellationApi, by resolving seven
 * providers and passing them, with the module, to provideShoppingCancellationPresenter. get()
 * delegates to createInstance(), which resolves every provider again on each call. The static
 * provideShoppingInteractor is also called directly by ShoppingCancellationComponent, and it turns
 * a null result from the module into a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.shopping.ShoppingCancellationScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingCancellationInteractorFactory implements Factory {
  private ShoppingCancellationScreenInjector.CancellationReasonModule module;

  private Provider<NetworkFactory> networkFactoryProvider;

  private Provider<LocalBookingRepository> bookingRepositoryProvider;

  private Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider;

  private Provider<ShoppingBookingCancellationReasonFragment> fragmentProvider;

  private Provider<ChatComponent> chatComponentProvider;

  private Provider<NavigationLocationListener> locationListenerProvider;

  private Provider<NavigationController> navigationControllerProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public CourierCancellationApi createInstance() {
    // Arguments follow provideShoppingInteractor's parameter order, with the fragment first,
    // rather than the order the fields are declared in.
    return provideShoppingInteractor(module, fragmentProvider.get(), networkFactoryProvider.get(), bookingRepositoryProvider.get(), orderDetailRepositoryProvider.get(), locationListenerProvider.get(), navigationControllerProvider.get(), chatComponentProvider.get());
  }

  public static CourierCancellationApi provideShoppingInteractor(
      ShoppingCancellationScreenInjector.CancellationReasonModule module,
      ShoppingBookingCancellationReasonFragment fragment, NetworkFactory networkFactory,
      LocalBookingRepository bookingRepository, LocalOrderDetailRepository orderDetailRepository,
      NavigationLocationListener locationListener, NavigationController navigationController,
      ChatComponent chatComponent) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of handing null to the caller.
    return Preconditions.checkNotNull(module.provideShoppingCancellationPresenter(fragment, networkFactory, bookingRepository, orderDetailRepository, locationListener, navigationController, chatComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
