/*
 * Builds a BirdDropOffScreenInjector by resolving DropOffDependencies from its provider and
 * handing it to the module's provideBirdDropOffScreenInjector. The static create wraps the
 * constructor. get delegates to getBirdDropOffScreenInjector, and the static provide method
 * null-checks what the module returns.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import com.obvaria.driver.ulysses.dropoff.transport.bird.BirdDropOffScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BirdDropOffScreenInjectorFactory implements Factory<BirdDropOffScreenInjector> {
  private final DropOffScreenInjectorModule module;

  private final Provider<DropOffDependencies> dependenciesProvider;

  public BirdDropOffScreenInjectorFactory(DropOffScreenInjectorModule module,
      Provider<DropOffDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public BirdDropOffScreenInjector get() {
    return getBirdDropOffScreenInjector();
  }

  /**
   * Resolves the dependencies provider again on every call; nothing is cached in this factory.
   */
  public BirdDropOffScreenInjector getBirdDropOffScreenInjector() {
    return provideBirdDropOffScreenInjector(module, dependenciesProvider.get());
  }

  public static BirdDropOffScreenInjectorFactory create(DropOffScreenInjectorModule module,
      Provider<DropOffDependencies> dependenciesProvider) {
    return new BirdDropOffScreenInjectorFactory(module, dependenciesProvider);
  }

  public static BirdDropOffScreenInjector provideBirdDropOffScreenInjector(
      DropOffScreenInjectorModule instance, DropOffDependencies dependencies) {
    // A null result from the module throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideBirdDropOffScreenInjector(dependencies),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
