/*
 * Turns a KilatDropOffComponent, the type that DropOffDependenciesFactory produces, into a
 * KilatDropOffScreenInjector via the module's provideKilatDropOffScreenInjector. A null result is
 * rejected with a NullPointerException, and each get() or provide() call queries the component
 * provider again.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KilatDropOffInjectorFactory implements Factory {
  private final DropOffScreenInjectorModule module;
  private final Provider<KilatDropOffComponent> componentProvider;

  public KilatDropOffInjectorFactory(DropOffScreenInjectorModule module,
      Provider<KilatDropOffComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public KilatDropOffScreenInjector provide() {
    // Any failure inside componentProvider.get() propagates from here before the module method is
    // called.
    return provideKilatDropOffScreenInjector(module, componentProvider.get());
  }

  public static KilatDropOffInjectorFactory create(DropOffScreenInjectorModule module,
      Provider<KilatDropOffComponent> componentProvider) {
    return new KilatDropOffInjectorFactory(module, componentProvider);
  }

  public static KilatDropOffScreenInjector provideKilatDropOffScreenInjector(
      DropOffScreenInjectorModule instance, KilatDropOffComponent component) {
    return Preconditions.checkNotNull(instance.provideKilatDropOffScreenInjector(component), "Cannot return null from a non-@Nullable @Provides method");
  }
}
