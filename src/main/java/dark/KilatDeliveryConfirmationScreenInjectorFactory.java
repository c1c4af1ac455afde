/*
 * Provides the Kilat delivery-confirmation screen injector from a KilatDropOffComponent, in the
 * same way the other drop-off factories build injectors from their own inputs. Each get() reads
 * the component from its provider. The static provide method forwards it to the module and throws
 * a NullPointerException with the message shown if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDeliveryConfirmationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class KilatDeliveryConfirmationScreenInjectorFactory implements Factory<KilatDeliveryConfirmationScreenInjector> {
  private final DropOffScreenInjectorModule module;

  private final Provider<KilatDropOffComponent> kilatDropOffComponentProvider;

  public KilatDeliveryConfirmationScreenInjectorFactory(DropOffScreenInjectorModule module,
      Provider<KilatDropOffComponent> kilatDropOffComponentProvider) {
    this.module = module;
    this.kilatDropOffComponentProvider = kilatDropOffComponentProvider;
  }

  @Override
  public KilatDeliveryConfirmationScreenInjector get() {
    return provideKilatDeliveryConfirmationScreenInjector(module, kilatDropOffComponentProvider.get());
  }

  /**
   * Returns a new factory on every call. Like the constructor, it stores its arguments without
   * checking them.
   */
  public static KilatDeliveryConfirmationScreenInjectorFactory create(
      DropOffScreenInjectorModule module,
      Provider<KilatDropOffComponent> kilatDropOffComponentProvider) {
    return new KilatDeliveryConfirmationScreenInjectorFactory(module, kilatDropOffComponentProvider);
  }

  public static KilatDeliveryConfirmationScreenInjector provideKilatDeliveryConfirmationScreenInjector(
      DropOffScreenInjectorModule module, KilatDropOffComponent kilatDropOffComponent) {
    return Preconditions.checkNotNull(module.provideKilatDeliveryConfirmationScreenInjector(kilatDropOffComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
