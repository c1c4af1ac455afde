/*
 * Supplies the send pickup navigation screen injector. get resolves a LegEndpointProvider from the
 * provider and passes it, with the module, to the static provideInjector. provideInjector calls
 * the module's send pickup method and rejects a null result with a NullPointerException carrying
 * the message. createInjector only builds the factory.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.di.NavigationScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.send.navigation.SendPickupNavigationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendPickupNavigationScreenInjectorFactory implements Factory {
  private final NavigationScreenInjectorModule module;

  private final Provider<LegEndpointProvider> provider;

  public SendPickupNavigationScreenInjectorFactory(NavigationScreenInjectorModule module,
                                                   Provider<LegEndpointProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SendPickupNavigationScreenInjector get() {
    // Each call resolves the provider again and asks the module for a new injector; nothing is
    // cached.
    return provideInjector(module, provider.get());
  }

  public static SendPickupNavigationScreenInjectorFactory createInjector(
      NavigationScreenInjectorModule module, Provider<LegEndpointProvider> provider) {
    return new SendPickupNavigationScreenInjectorFactory(module, provider);
  }

  public static SendPickupNavigationScreenInjector provideInjector(
      NavigationScreenInjectorModule module, LegEndpointProvider dependencies) {
    return Preconditions.checkNotNull(module.provideSendPickupInjector(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
