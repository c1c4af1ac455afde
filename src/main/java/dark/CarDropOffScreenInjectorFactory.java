/*
 * Turns a DropOffDependencies provider into car drop-off screen injectors on demand. Each get()
 * asks the provider for a value. The static provide method then forwards it to the module and uses
 * Preconditions.checkNotNull to turn a null result into a NullPointerException carrying the
 * message shown.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import com.obvaria.driver.ulysses.dropoff.transport.car.CarDropOffScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CarDropOffScreenInjectorFactory implements Factory<CarDropOffScreenInjector> {
  private final DropOffScreenInjectorModule module;

  private final Provider<DropOffDependencies> dropOffDependenciesProvider;

  public CarDropOffScreenInjectorFactory(DropOffScreenInjectorModule module,
      Provider<DropOffDependencies> dropOffDependenciesProvider) {
    this.module = module;
    this.dropOffDependenciesProvider = dropOffDependenciesProvider;
  }

  @Override
  public CarDropOffScreenInjector get() {
    return provideCarDropOffScreenInjector(module, dropOffDependenciesProvider.get());
  }

  /**
   * Builds a new factory on every call, using the same two arguments as the constructor. Neither
   * argument is checked for null here, so a null module or provider only fails once get() runs.
   */
  public static CarDropOffScreenInjectorFactory create(DropOffScreenInjectorModule module,
      Provider<DropOffDependencies> dropOffDependenciesProvider) {
    return new CarDropOffScreenInjectorFactory(module, dropOffDependenciesProvider);
  }

  public static CarDropOffScreenInjector provideCarDropOffScreenInjector(
      DropOffScreenInjectorModule module, DropOffDependencies dropOffDependencies) {
    return Preconditions.checkNotNull(module.provideCarDropOffScreenInjector(dropOffDependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
