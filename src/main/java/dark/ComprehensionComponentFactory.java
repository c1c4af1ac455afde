/*
 * Builds the ComprehensionComponent through
 * CommunicationsComponentModule.provideComprehensionComponent from three inputs resolved at call
 * time: a ComprehensionPresenter, the HomeFragment and a VehicleTypeHelper. ShuffleStateFactory in
 * this package yields ComprehensionPresenter from the same module type, and that is the type this
 * factory's first provider supplies.
 */
package dark;

import com.obvaria.driver.ulysses.comms.comprehension.component.ComprehensionComponent;
import com.obvaria.driver.ulysses.comms.di.CommunicationsComponentModule;
import com.obvaria.driver.ulysses.home.HomeFragment;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ComprehensionComponentFactory implements Factory {
  private final CommunicationsComponentModule module;

  /**
   * Supplies the ComprehensionPresenter that is passed first to the module.
   */
  private final Provider<ComprehensionPresenter> shuffleStateProvider;

  /**
   * HomeFragment is taken through a provider, so the fragment is looked up only when provide()
   * runs, not when the factory is built.
   */
  private final Provider<HomeFragment> homeFragmentProvider;

  /**
   * Typed as VehicleTypeHelper. It is passed as the module's third argument, after the shuffle state and
   * the fragment.
   */
  private final Provider<VehicleTypeHelper> comprehensionStoreProvider;

  public ComprehensionComponentFactory(CommunicationsComponentModule module,
      Provider<ComprehensionPresenter> shuffleStateProvider, Provider<HomeFragment> homeFragmentProvider,
      Provider<VehicleTypeHelper> comprehensionStoreProvider) {
    this.module = module;
    this.shuffleStateProvider = shuffleStateProvider;
    this.homeFragmentProvider = homeFragmentProvider;
    this.comprehensionStoreProvider = comprehensionStoreProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ComprehensionComponent provide() {
    // Providers are read left to right (presenter, fragment, helper), and then the module is
    // called. A null component throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideComprehensionComponent(shuffleStateProvider.get(), homeFragmentProvider.get(),
            comprehensionStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ComprehensionComponentFactory create(CommunicationsComponentModule module,
      Provider<ComprehensionPresenter> shuffleStateProvider, Provider<HomeFragment> homeFragmentProvider,
      Provider<VehicleTypeHelper> comprehensionStoreProvider) {
    return new ComprehensionComponentFactory(module, shuffleStateProvider, homeFragmentProvider,
        comprehensionStoreProvider);
  }

  /**
   * Uses values the caller already holds, in the same order as provide().
   */
  public static ComprehensionComponent proxyProvideComprehensionComponent(
      CommunicationsComponentModule instance, ComprehensionPresenter shuffleState, HomeFragment fragment,
      VehicleTypeHelper vehicleTypeHelper) {
    return Preconditions.checkNotNull(
        instance.provideComprehensionComponent(shuffleState, fragment, vehicleTypeHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
