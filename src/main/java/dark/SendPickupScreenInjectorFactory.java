/*
 * Builds a SendPickupScreenInjector from one LegEndpointProvider, which provide() pulls from its
 * DependencyProvider on each call. The static provideSendInjector passes that value to the
 * module's createSendPickupScreenInjector, and get() only delegates to provide().
 * LegEndpointProvider is also the type PickupScreenFactory returns.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.send.SendPickupScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendPickupScreenInjectorFactory implements Factory {
  private final PickupScreenInjectorModule pickupScreenModule;

  /**
   * Queried on every provide() call, so the factory holds no LegEndpointProvider between requests.
   */
  private final DependencyProvider<LegEndpointProvider> sendDependenciesProvider;

  public SendPickupScreenInjectorFactory(PickupScreenInjectorModule pickupScreenModule,
      DependencyProvider<LegEndpointProvider> sendDependenciesProvider) {
    this.pickupScreenModule = pickupScreenModule;
    this.sendDependenciesProvider = sendDependenciesProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public SendPickupScreenInjector provide() {
    return provideSendInjector(pickupScreenModule, sendDependenciesProvider.get());
  }

  public static SendPickupScreenInjectorFactory create(
      PickupScreenInjectorModule pickupScreenModule,
      DependencyProvider<LegEndpointProvider> sendDependenciesProvider) {
    return new SendPickupScreenInjectorFactory(pickupScreenModule, sendDependenciesProvider);
  }

  public static SendPickupScreenInjector provideSendInjector(
      PickupScreenInjectorModule instance, LegEndpointProvider sendDependencies) {
    // A null injector from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createSendPickupScreenInjector(sendDependencies), "Cannot return null from a non-@Nullable @Provides method");
  }
}
