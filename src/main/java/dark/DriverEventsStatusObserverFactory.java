/*
 * Produces a DriverEventsStatusObserver from five dependencies taken from providers: a
 * DriverEventObservable, the HomeFragment, a DriverStatusNotifier, an InputTypeProvider and a
 * ConversationViewModel. It passes them to HomeModule's provideDriverEventsObserver. The get()
 * path runs through provideDriverEventsObserver into the static proxy, which makes the module call
 * and throws a NullPointerException with a fixed message when the module returns null. The static
 * create method and the constructor take the same arguments in the same order.
 */
package dark;

import com.obvaria.driver.ulysses.app.driverStatus.driverEvents.DriverEventsStatusObserver;
import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.home.di.HomeScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DriverEventsStatusObserverFactory implements Factory {
  /**
   * The module instance that does the construction; this class only supplies its arguments.
   */
  private final HomeScreenInjector.HomeModule module;

  private final Provider<DriverEventObservable> driverEventObservableProvider;

  private final Provider<HomeFragment> homeFragmentProvider;

  private final Provider<DriverStatusNotifier> driverStatusNotifierProvider;

  private final Provider<InputTypeProvider> inputTypeProviderProvider;

  private final Provider<ConversationViewModel> conversationViewModelProvider;

  /**
   * Only keeps references and reads no provider, so a null provider is noticed only when
   * provideDriverEventsObserver calls its get.
   */
  public DriverEventsStatusObserverFactory(
      HomeScreenInjector.HomeModule module,
      Provider<DriverEventObservable> driverEventObservableProvider,
      Provider<HomeFragment> homeFragmentProvider,
      Provider<DriverStatusNotifier> driverStatusNotifierProvider,
      Provider<InputTypeProvider> inputTypeProviderProvider,
      Provider<ConversationViewModel> conversationViewModelProvider) {
    this.module = module;
    this.driverEventObservableProvider = driverEventObservableProvider;
    this.homeFragmentProvider = homeFragmentProvider;
    this.driverStatusNotifierProvider = driverStatusNotifierProvider;
    this.inputTypeProviderProvider = inputTypeProviderProvider;
    this.conversationViewModelProvider = conversationViewModelProvider;
  }

  @Override
  public Object get() {
    return provideDriverEventsObserver();
  }

  /**
   * Each call reads all five providers again, left to right in Java's argument order. The home
   * fragment reaches the module under the parameter name hostFragment.
   */
  public DriverEventsStatusObserver provideDriverEventsObserver() {
    return proxyProvideDriverEventsObserver(
        module,
        driverEventObservableProvider.get(),
        homeFragmentProvider.get(),
        driverStatusNotifierProvider.get(),
        inputTypeProviderProvider.get(),
        conversationViewModelProvider.get());
  }

  public static DriverEventsStatusObserverFactory create(
      HomeScreenInjector.HomeModule module,
      Provider<DriverEventObservable> driverEventObservableProvider,
      Provider<HomeFragment> homeFragmentProvider,
      Provider<DriverStatusNotifier> driverStatusNotifierProvider,
      Provider<InputTypeProvider> inputTypeProviderProvider,
      Provider<ConversationViewModel> conversationViewModelProvider) {
    return new DriverEventsStatusObserverFactory(
        module,
        driverEventObservableProvider,
        homeFragmentProvider,
        driverStatusNotifierProvider,
        inputTypeProviderProvider,
        conversationViewModelProvider);
  }

  /**
   * Usable directly with ready objects, bypassing the providers entirely.
   */
  public static DriverEventsStatusObserver proxyProvideDriverEventsObserver(
      HomeScreenInjector.HomeModule instance,
      DriverEventObservable driverEventObservable,
      HomeFragment hostFragment,
      DriverStatusNotifier driverStatusNotifier,
      InputTypeProvider inputTypeProvider,
      ConversationViewModel conversationViewModel) {
    return Preconditions.checkNotNull(
        instance.provideDriverEventsObserver(
            driverEventObservable,
            hostFragment,
            driverStatusNotifier,
            inputTypeProvider,
            conversationViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
