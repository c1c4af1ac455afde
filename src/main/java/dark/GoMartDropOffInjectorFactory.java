/*
 * Supplies a GoMartDropOffScreenInjector by passing the DropOffComponent from its provider to
 * DropOffScreenInjectorModule.provideGoMartDropOffScreenInjector. Unlike the factories built on
 * UlyssesAppModule, this one depends on the drop-off screen module. get runs through
 * provideGoMartInjector, which reads the component once per call, to the static
 * provideNonNullGoMartInjector. That method throws NullPointerException if the module returns
 * null.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import com.obvaria.driver.ulysses.dropoff.shopping.gomart.GoMartDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMartDropOffInjectorFactory implements Factory {
  private final DropOffScreenInjectorModule module;

  private final Provider<DropOffComponent> dropOffComponentProvider;

  public GoMartDropOffInjectorFactory(DropOffScreenInjectorModule module,
      Provider<DropOffComponent> dropOffComponentProvider) {
    this.module = module;
    this.dropOffComponentProvider = dropOffComponentProvider;
  }

  @Override
  public Object get() {
    return provideGoMartInjector();
  }

  public GoMartDropOffScreenInjector provideGoMartInjector() {
    // The component is read on every call, so whether calls share one component depends on the
    // provider.
    return provideNonNullGoMartInjector(module, dropOffComponentProvider.get());
  }

  public static GoMartDropOffInjectorFactory create(DropOffScreenInjectorModule module,
      Provider<DropOffComponent> dropOffComponentProvider) {
    return new GoMartDropOffInjectorFactory(module, dropOffComponentProvider);
  }

  public static GoMartDropOffScreenInjector provideNonNullGoMartInjector(
      DropOffScreenInjectorModule instance, DropOffComponent dropOffComponent) {
    return Preconditions.checkNotNull(instance.provideGoMartDropOffScreenInjector(dropOffComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
