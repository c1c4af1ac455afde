/*
 * Supplies the ride pickup navigation screen injector. get resolves ride pickup dependencies from
 * the provider and passes them, with the module, to the static provideInjector. provideInjector
 * calls the module's ride pickup method and turns a null result into a NullPointerException with
 * the message. createInjector only builds the factory.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.di.NavigationScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.transport.ride.navigation.RidePickupNavigationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RidePickupNavigationScreenInjectorFactory implements Factory {
  private final NavigationScreenInjectorModule module;

  private final Provider<RidePickupDependencies> provider;

  public RidePickupNavigationScreenInjectorFactory(NavigationScreenInjectorModule module,
                                                   Provider<RidePickupDependencies> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RidePickupNavigationScreenInjector get() {
    return provideInjector(module, provider.get());
  }

  public static RidePickupNavigationScreenInjectorFactory createInjector(
      NavigationScreenInjectorModule module, Provider<RidePickupDependencies> provider) {
    return new RidePickupNavigationScreenInjectorFactory(module, provider);
  }

  public static RidePickupNavigationScreenInjector provideInjector(
      NavigationScreenInjectorModule module, RidePickupDependencies dependencies) {
    // Callable directly with already resolved dependencies; the null check applies on that path as
    // well.
    return Preconditions.checkNotNull(module.provideRidePickupInjector(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
