/*
 * Supplies a GoShopDropOffScreenInjector from
 * DropOffScreenInjectorModule.provideGoShopDropOffScreenInjector, given the DropOffComponent its
 * provider yields. The module and the provider are fixed at construction or by create. get goes
 * through provideGoShopInjector to the static provideNonNullGoShopInjector, which calls the module
 * and throws NullPointerException when it returns null.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import com.obvaria.driver.ulysses.dropoff.shopping.goshop.GoShopDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoShopDropOffInjectorFactory implements Factory {
  private final DropOffScreenInjectorModule module;

  private final Provider<DropOffComponent> dropOffComponentProvider;

  public GoShopDropOffInjectorFactory(DropOffScreenInjectorModule module,
      Provider<DropOffComponent> dropOffComponentProvider) {
    this.module = module;
    this.dropOffComponentProvider = dropOffComponentProvider;
  }

  @Override
  public Object get() {
    return provideGoShopInjector();
  }

  public GoShopDropOffScreenInjector provideGoShopInjector() {
    // The component provider is consulted on each get, not once at construction, so a failure
    // there surfaces only when an injector is requested.
    return provideNonNullGoShopInjector(module, dropOffComponentProvider.get());
  }

  public static GoShopDropOffInjectorFactory create(DropOffScreenInjectorModule module,
      Provider<DropOffComponent> dropOffComponentProvider) {
    return new GoShopDropOffInjectorFactory(module, dropOffComponentProvider);
  }

  public static GoShopDropOffScreenInjector provideNonNullGoShopInjector(
      DropOffScreenInjectorModule instance, DropOffComponent dropOffComponent) {
    return Preconditions.checkNotNull(instance.provideGoShopDropOffScreenInjector(dropOffComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
