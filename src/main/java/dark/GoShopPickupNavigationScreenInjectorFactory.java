/*
 * Supplies the GoShop pickup navigation screen injector. get resolves a PickupScreenComponent from
 * the provider and forwards it, with the module, to the static provideInjector. provideInjector
 * calls the module's GoShop method and turns a null result into a NullPointerException with the
 * message. createInjector only builds the factory.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.di.NavigationScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.shopping.goshop.navigation.GoShopPickupNavigationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoShopPickupNavigationScreenInjectorFactory implements Factory {
  private final NavigationScreenInjectorModule module;

  private final Provider<PickupScreenComponent> provider;

  public GoShopPickupNavigationScreenInjectorFactory(NavigationScreenInjectorModule module,
                                                     Provider<PickupScreenComponent> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public GoShopPickupNavigationScreenInjector get() {
    return provideInjector(module, provider.get());
  }

  public static GoShopPickupNavigationScreenInjectorFactory createInjector(
      NavigationScreenInjectorModule module,
      Provider<PickupScreenComponent> provider) {
    return new GoShopPickupNavigationScreenInjectorFactory(module, provider);
  }

  /**
   * Usable without a factory instance when the component is already at hand; a null from the
   * module still fails here.
   */
  public static GoShopPickupNavigationScreenInjector provideInjector(
      NavigationScreenInjectorModule module, PickupScreenComponent provider) {
    return Preconditions.checkNotNull(module.provideGoShopPickupInjector(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
