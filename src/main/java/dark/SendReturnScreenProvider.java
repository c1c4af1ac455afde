/*
 * Builds the SendReturnScreenInjector by taking a DropOffScreen from its provider and passing it
 * to the module's provideSendReturnScreenInjector. A null result is rejected with a
 * NullPointerException. It depends on the screen that DropOffScreenProvider builds from the same
 * module type.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.DropOffScreenInjectorModule;
import com.obvaria.driver.ulysses.dropoff.send.returnPackage.SendReturnScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendReturnScreenProvider implements Factory {
  private final DropOffScreenInjectorModule module;

  private final Provider<DropOffScreen> dropOffScreenProvider;

  public SendReturnScreenProvider(DropOffScreenInjectorModule module,
      Provider<DropOffScreen> dropOffScreenProvider) {
    this.module = module;
    this.dropOffScreenProvider = dropOffScreenProvider;
  }

  @Override
  public SendReturnScreenInjector get() {
    // Reads the DropOffScreen provider on every call, so each injector gets whatever screen that
    // provider returns at that moment.
    return provideSendReturnScreenInjector(module, dropOffScreenProvider.get());
  }

  /**
   * Static factory that only calls the constructor.
   */
  public static SendReturnScreenProvider create(DropOffScreenInjectorModule module,
      Provider<DropOffScreen> dropOffScreenProvider) {
    return new SendReturnScreenProvider(module, dropOffScreenProvider);
  }

  /**
   * Static, so a caller that already has a DropOffScreen can build the injector directly.
   */
  public static SendReturnScreenInjector provideSendReturnScreenInjector(
      DropOffScreenInjectorModule instance, DropOffScreen dropOffScreen) {
    return Preconditions.checkNotNull(instance.provideSendReturnScreenInjector(dropOffScreen), "Cannot return null from a non-@Nullable @Provides method");
  }
}
