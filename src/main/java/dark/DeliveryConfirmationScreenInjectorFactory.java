/*
 * Produces the delivery confirmation screen injector by resolving a DropOffComponent from its
 * provider, passing it to the module's provideDeliveryConfirmationScreenInjector and rejecting a
 * null result.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import com.obvaria.driver.ulysses.dropoff.send.deliveryConfirmation.DeliveryConfirmationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the delivery confirmation injector from a DropOffComponent, the type
 * DropOffComponentFactory produces. The Car, CarXtra and CarBird factories take
 * DropOffDependencies instead.
 */
public final class DeliveryConfirmationScreenInjectorFactory implements Factory<DeliveryConfirmationScreenInjector> {
  private final DropOffScreenInjectorModule module;

  /**
   * The component is fetched from this provider on every get(), and the factory keeps no reference
   * to it afterwards.
   */
  private final Provider<DropOffComponent> dropOffComponentProvider;

  public DeliveryConfirmationScreenInjectorFactory(DropOffScreenInjectorModule module,
      Provider<DropOffComponent> dropOffComponentProvider) {
    this.module = module;
    this.dropOffComponentProvider = dropOffComponentProvider;
  }

  @Override
  public DeliveryConfirmationScreenInjector get() {
    return provideDeliveryConfirmationScreenInjector(module, dropOffComponentProvider.get());
  }

  /**
   * Equivalent to the constructor; both take the module first and the component provider second.
   */
  public static DeliveryConfirmationScreenInjectorFactory create(
      DropOffScreenInjectorModule module,
      Provider<DropOffComponent> dropOffComponentProvider) {
    return new DeliveryConfirmationScreenInjectorFactory(module, dropOffComponentProvider);
  }

  public static DeliveryConfirmationScreenInjector provideDeliveryConfirmationScreenInjector(
      DropOffScreenInjectorModule module, DropOffComponent dropOffComponent) {
    // A null injector from the module throws NullPointerException carrying this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.provideDeliveryConfirmationScreenInjector(dropOffComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
