/*
 * Creates car-xtra drop-off screen injectors by passing the current DropOffDependencies from its
 * provider, together with the stored module, to the module's provide method. The static helper
 * wraps the result in a null check, so a module that returns null raises a NullPointerException
 * with the message shown instead of handing null to the caller.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import com.obvaria.driver.ulysses.dropoff.transport.carXtra.CarXtraDropOffScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CarXtraDropOffScreenInjectorFactory implements Factory<CarXtraDropOffScreenInjector> {
  private final DropOffScreenInjectorModule module;

  private final Provider<DropOffDependencies> dropOffDependenciesProvider;

  public CarXtraDropOffScreenInjectorFactory(DropOffScreenInjectorModule module,
      Provider<DropOffDependencies> dropOffDependenciesProvider) {
    this.module = module;
    this.dropOffDependenciesProvider = dropOffDependenciesProvider;
  }

  /**
   * Resolves the dependencies again each time it is called. Nothing is cached in this factory, so
   * any reuse of the DropOffDependencies instance comes from the provider.
   */
  @Override
  public CarXtraDropOffScreenInjector get() {
    return provideCarXtraDropOffScreenInjector(module, dropOffDependenciesProvider.get());
  }

  public static CarXtraDropOffScreenInjectorFactory create(DropOffScreenInjectorModule module,
      Provider<DropOffDependencies> dropOffDependenciesProvider) {
    return new CarXtraDropOffScreenInjectorFactory(module, dropOffDependenciesProvider);
  }

  public static CarXtraDropOffScreenInjector provideCarXtraDropOffScreenInjector(
      DropOffScreenInjectorModule module, DropOffDependencies dropOffDependencies) {
    return Preconditions.checkNotNull(module.provideCarXtraDropOffScreenInjector(dropOffDependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
