/*
 * Builds the car pickup navigation screen injector on demand for the dependency graph. get pulls
 * ride pickup dependencies from the provider and passes them, with the module, to the static
 * provideInjector. provideInjector calls the module's car pickup method and rejects a null result.
 * createInjector only stores the module and provider, so nothing is resolved until get runs.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.di.NavigationScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.transport.car.navigation.CarPickupNavigationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CarPickupNavigationScreenInjectorFactory implements Factory {
  private final NavigationScreenInjectorModule module;

  private final Provider<RidePickupDependencies> dependenciesProvider;

  public CarPickupNavigationScreenInjectorFactory(NavigationScreenInjectorModule module,
                                                  Provider<RidePickupDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public CarPickupNavigationScreenInjector get() {
    // Each call asks the provider again, so any reuse of the dependencies is decided by that
    // provider, not by this factory.
    return provideInjector(module, dependenciesProvider.get());
  }

  public static CarPickupNavigationScreenInjectorFactory createInjector(
      NavigationScreenInjectorModule module, Provider<RidePickupDependencies> dependenciesProvider) {
    return new CarPickupNavigationScreenInjectorFactory(module, dependenciesProvider);
  }

  public static CarPickupNavigationScreenInjector provideInjector(
      NavigationScreenInjectorModule module, RidePickupDependencies dependencies) {
    return Preconditions.checkNotNull(module.provideCarPickupInjector(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
