/*
 * Creates a HeatMapRepository by reading a NetworkFactory, the HomeFragment, a
 * ConversationViewModel and a VehicleTypeHelper from providers and handing them to HomeModule's
 * provideHomeRepository$Ulysses_release. get() delegates to provideHomeRepository, which reads the
 * providers and calls the static proxy. The proxy turns a null module result into a
 * NullPointerException with a fixed message.
 */
package dark;

import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.home.di.HomeScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class HeatMapRepositoryFactory implements Factory {
  private final HomeScreenInjector.HomeModule module;

  private final Provider<NetworkFactory> networkFactoryProvider;

  private final Provider<HomeFragment> homeFragmentProvider;

  private final Provider<ConversationViewModel> conversationViewModelProvider;

  private final Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

  /**
   * Holds the providers unread; the cost of building dependencies is deferred to each get() call.
   */
  public HeatMapRepositoryFactory(
      HomeScreenInjector.HomeModule module,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<HomeFragment> homeFragmentProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<VehicleTypeHelper> vehicleTypeHelperProvider) {
    this.module = module;
    this.networkFactoryProvider = networkFactoryProvider;
    this.homeFragmentProvider = homeFragmentProvider;
    this.conversationViewModelProvider = conversationViewModelProvider;
    this.vehicleTypeHelperProvider = vehicleTypeHelperProvider;
  }

  @Override
  public Object get() {
    return provideHomeRepository();
  }

  /**
   * Reads all four providers and calls the module anew on every invocation; this factory keeps no
   * cached result.
   */
  public HeatMapRepository provideHomeRepository() {
    return proxyProvideHomeRepository(
        module,
        networkFactoryProvider.get(),
        homeFragmentProvider.get(),
        conversationViewModelProvider.get(),
        vehicleTypeHelperProvider.get());
  }

  /**
   * Equivalent to the constructor, with parameters in the same order.
   */
  public static HeatMapRepositoryFactory create(
      HomeScreenInjector.HomeModule module,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<HomeFragment> homeFragmentProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<VehicleTypeHelper> vehicleTypeHelperProvider) {
    return new HeatMapRepositoryFactory(
        module,
        networkFactoryProvider,
        homeFragmentProvider,
        conversationViewModelProvider,
        vehicleTypeHelperProvider);
  }

  /**
   * Static entry for callers that already have the four dependencies; it alone performs the module
   * call and the null check.
   */
  public static HeatMapRepository proxyProvideHomeRepository(
      HomeScreenInjector.HomeModule instance,
      NetworkFactory networkFactory,
      HomeFragment homeFragment,
      ConversationViewModel conversationViewModel,
      VehicleTypeHelper vehicleTypeHelper) {
    return Preconditions.checkNotNull(
        instance.provideHomeRepository$Ulysses_release(
            networkFactory, homeFragment, conversationViewModel, vehicleTypeHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
