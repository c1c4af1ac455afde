/*
 * Builds the food pickup navigation screen injector on demand from the module and a provider of
 * food pickup dependencies. get resolves the dependencies, then delegates to the static
 * provideInjector. provideInjector calls the module and fails with a NullPointerException carrying
 * the message if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.di.NavigationScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.food.navigation.FoodPickupNavigationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodPickupNavigationScreenInjectorFactory implements Factory {
  private final NavigationScreenInjectorModule module;

  private final Provider<FoodPickupDependencies> provider;

  public FoodPickupNavigationScreenInjectorFactory(NavigationScreenInjectorModule module,
                                                   Provider<FoodPickupDependencies> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public FoodPickupNavigationScreenInjector get() {
    return provideInjector(module, provider.get());
  }

  /**
   * Static constructor used by the generated wiring; it only stores the module and provider, so no
   * dependencies are resolved until get is called.
   */
  public static FoodPickupNavigationScreenInjectorFactory createInjector(
      NavigationScreenInjectorModule module, Provider<FoodPickupDependencies> provider) {
    return new FoodPickupNavigationScreenInjectorFactory(module, provider);
  }

  public static FoodPickupNavigationScreenInjector provideInjector(
      NavigationScreenInjectorModule module, FoodPickupDependencies dependencies) {
    return Preconditions.checkNotNull(module.provideFoodPickupInjector(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
