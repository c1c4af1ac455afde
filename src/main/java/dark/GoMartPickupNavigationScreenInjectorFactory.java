/*
 * Supplies the GoMart pickup navigation screen injector to the dependency graph. get resolves
 * GoMart pickup dependencies from the provider and hands them, with the module, to the static
 * provideInjector. provideInjector calls the module and turns a null result into a
 * NullPointerException with the message.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.di.NavigationScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.navigation.GoMartPickupNavigationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoMartPickupNavigationScreenInjectorFactory implements Factory {
  private final NavigationScreenInjectorModule module;

  private final Provider<GoMartPickupDependencies> provider;

  public GoMartPickupNavigationScreenInjectorFactory(NavigationScreenInjectorModule module,
                                                     Provider<GoMartPickupDependencies> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public GoMartPickupNavigationScreenInjector get() {
    return provideInjector(module, provider.get());
  }

  public static GoMartPickupNavigationScreenInjectorFactory createInjector(
      NavigationScreenInjectorModule module,
      Provider<GoMartPickupDependencies> provider) {
    return new GoMartPickupNavigationScreenInjectorFactory(module, provider);
  }

  /**
   * Static, so code that already holds resolved dependencies can build the injector without a
   * factory instance; the null check still applies on that path.
   */
  public static GoMartPickupNavigationScreenInjector provideInjector(
      NavigationScreenInjectorModule module, GoMartPickupDependencies dependencies) {
    return Preconditions.checkNotNull(module.provideGoMartPickupInjector(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
