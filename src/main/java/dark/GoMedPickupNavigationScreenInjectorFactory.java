/*
 * Supplies the GoMed pickup navigation screen injector. get resolves a PickupScreenComponent from
 * the provider and passes it, with the module, to the static provideInjector. provideInjector
 * calls the module's GoMed method and rejects a null result with a NullPointerException carrying
 * the message. createInjector only wraps the module and provider.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.di.NavigationScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.shopping.gomed.navigation.GoMedPickupNavigationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoMedPickupNavigationScreenInjectorFactory implements Factory {
  private final NavigationScreenInjectorModule module;

  private final Provider<PickupScreenComponent> provider;

  public GoMedPickupNavigationScreenInjectorFactory(NavigationScreenInjectorModule module,
                                                    Provider<PickupScreenComponent> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public GoMedPickupNavigationScreenInjector get() {
    // Nothing is cached here; each get resolves the component and calls the module anew.
    return provideInjector(module, provider.get());
  }

  public static GoMedPickupNavigationScreenInjectorFactory createInjector(
      NavigationScreenInjectorModule module, Provider<PickupScreenComponent> provider) {
    return new GoMedPickupNavigationScreenInjectorFactory(module, provider);
  }

  public static GoMedPickupNavigationScreenInjector provideInjector(
      NavigationScreenInjectorModule module, PickupScreenComponent provider) {
    return Preconditions.checkNotNull(module.provideGoMedPickupInjector(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
