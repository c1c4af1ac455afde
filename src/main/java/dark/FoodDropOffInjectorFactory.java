/*
 * Turns a DropOffComponent into a FoodDropOffScreenInjector by passing it to the module's
 * provideFoodDropOffScreenInjector and throwing a NullPointerException if the module returns null.
 * The component comes from a provider stored at construction and is requested again on every get()
 * or provide() call.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import com.obvaria.driver.ulysses.dropoff.shopping.food.FoodDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodDropOffInjectorFactory implements Factory {
  private final DropOffScreenInjectorModule module;
  private final Provider<DropOffComponent> componentProvider;

  public FoodDropOffInjectorFactory(DropOffScreenInjectorModule module,
      Provider<DropOffComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public FoodDropOffScreenInjector provide() {
    // The component is fetched anew on each call, and this class keeps no reference to an injector
    // it built earlier.
    return provideFoodDropOffScreenInjector(module, componentProvider.get());
  }

  public static FoodDropOffInjectorFactory create(DropOffScreenInjectorModule module,
      Provider<DropOffComponent> componentProvider) {
    return new FoodDropOffInjectorFactory(module, componentProvider);
  }

  public static FoodDropOffScreenInjector provideFoodDropOffScreenInjector(
      DropOffScreenInjectorModule instance, DropOffComponent component) {
    return Preconditions.checkNotNull(instance.provideFoodDropOffScreenInjector(component), "Cannot return null from a non-@Nullable @Provides method");
  }
}
