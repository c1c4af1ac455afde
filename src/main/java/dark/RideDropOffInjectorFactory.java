/*
 * Turns DropOffDependencies, the type that TransportDropOffDependenciesFactory produces, into a
 * RideDropOffScreenInjector through the module's provideRideDropOffScreenInjector. The
 * dependencies provider is asked again on every get() or provide() call, and a null result from
 * the module raises a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import com.obvaria.driver.ulysses.dropoff.transport.ride.RideDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideDropOffInjectorFactory implements Factory {
  private final DropOffScreenInjectorModule module;
  private final Provider<DropOffDependencies> dependenciesProvider;

  public RideDropOffInjectorFactory(DropOffScreenInjectorModule module,
      Provider<DropOffDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public RideDropOffScreenInjector provide() {
    // No injector is cached, so two provide() calls invoke the module twice and may return
    // different instances.
    return provideRideDropOffScreenInjector(module, dependenciesProvider.get());
  }

  public static RideDropOffInjectorFactory create(DropOffScreenInjectorModule module,
      Provider<DropOffDependencies> dependenciesProvider) {
    return new RideDropOffInjectorFactory(module, dependenciesProvider);
  }

  public static RideDropOffScreenInjector provideRideDropOffScreenInjector(
      DropOffScreenInjectorModule instance, DropOffDependencies dependencies) {
    return Preconditions.checkNotNull(instance.provideRideDropOffScreenInjector(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
