/*
 * Turns a DropOffComponent into a GoMedDropOffScreenInjector through the module's
 * provideGoMedDropOffScreenInjector method, rejecting a null result with a NullPointerException.
 * The provider given at construction is queried once per get() or provide(), and nothing is cached
 * between calls.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import com.obvaria.driver.ulysses.dropoff.shopping.gomed.GoMedDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMedDropOffInjectorFactory implements Factory {
  private final DropOffScreenInjectorModule module;
  private final Provider<DropOffComponent> componentProvider;

  public GoMedDropOffInjectorFactory(DropOffScreenInjectorModule module,
      Provider<DropOffComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public GoMedDropOffScreenInjector provide() {
    // Callers that already hold a component can use the static provideGoMedDropOffScreenInjector
    // directly, skipping the provider while keeping the null check.
    return provideGoMedDropOffScreenInjector(module, componentProvider.get());
  }

  public static GoMedDropOffInjectorFactory create(DropOffScreenInjectorModule module,
      Provider<DropOffComponent> componentProvider) {
    return new GoMedDropOffInjectorFactory(module, componentProvider);
  }

  public static GoMedDropOffScreenInjector provideGoMedDropOffScreenInjector(
      DropOffScreenInjectorModule instance, DropOffComponent component) {
    return Preconditions.checkNotNull(instance.provideGoMedDropOffScreenInjector(component), "Cannot return null from a non-@Nullable @Provides method");
  }
}
