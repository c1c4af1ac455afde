/*
 * Supplies the car-bird drop-off screen injector to Dagger from a DropOffDependencies value. get()
 * fetches that value from its provider on every call and passes it, with the stored module, to the
 * static provide method. That method delegates to the module and throws a NullPointerException
 * with the message shown if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import com.obvaria.driver.ulysses.dropoff.transport.bird.CarBirdDropOffScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CarBirdDropOffScreenInjectorFactory implements Factory<CarBirdDropOffScreenInjector> {
  private final DropOffScreenInjectorModule module;

  private final Provider<DropOffDependencies> dropOffDependenciesProvider;

  public CarBirdDropOffScreenInjectorFactory(DropOffScreenInjectorModule module,
      Provider<DropOffDependencies> dropOffDependenciesProvider) {
    this.module = module;
    this.dropOffDependenciesProvider = dropOffDependenciesProvider;
  }

  @Override
  public CarBirdDropOffScreenInjector get() {
    return provideCarBirdDropOffScreenInjector(module, dropOffDependenciesProvider.get());
  }

  public static CarBirdDropOffScreenInjectorFactory create(DropOffScreenInjectorModule module,
      Provider<DropOffDependencies> dropOffDependenciesProvider) {
    return new CarBirdDropOffScreenInjectorFactory(module, dropOffDependenciesProvider);
  }

  /**
   * Static, so a caller that already holds a DropOffDependencies can get the injector without
   * building a factory. The null check is the only step this class adds to the module's result.
   */
  public static CarBirdDropOffScreenInjector provideCarBirdDropOffScreenInjector(
      DropOffScreenInjectorModule module, DropOffDependencies dropOffDependencies) {
    return Preconditions.checkNotNull(module.provideCarBirdDropOffScreenInjector(dropOffDependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
