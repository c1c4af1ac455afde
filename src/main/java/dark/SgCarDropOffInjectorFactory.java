/*
 * Turns DropOffDependencies into a SGCarDropOffScreenInjector through the module's
 * provideSGCarDropOffScreenInjector, throwing a NullPointerException on a null result. It shares
 * its input type with RideDropOffInjectorFactory, and it queries the provider on every get() or
 * provide() call.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import com.obvaria.driver.ulysses.dropoff.transport.sgCar.SGCarDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SgCarDropOffInjectorFactory implements Factory {
  private final DropOffScreenInjectorModule module;
  private final Provider<DropOffDependencies> dependenciesProvider;

  public SgCarDropOffInjectorFactory(DropOffScreenInjectorModule module,
      Provider<DropOffDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public SGCarDropOffScreenInjector provide() {
    return provideSgCarDropOffScreenInjector(module, dependenciesProvider.get());
  }

  public static SgCarDropOffInjectorFactory create(DropOffScreenInjectorModule module,
      Provider<DropOffDependencies> dependenciesProvider) {
    return new SgCarDropOffInjectorFactory(module, dependenciesProvider);
  }

  /**
   * This static method's name uses "SgCar" while the module method it calls uses "SGCar", so a
   * search by one spelling misses the other.
   */
  public static SGCarDropOffScreenInjector provideSgCarDropOffScreenInjector(
      DropOffScreenInjectorModule instance, DropOffDependencies dependencies) {
    return Preconditions.checkNotNull(instance.provideSGCarDropOffScreenInjector(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
