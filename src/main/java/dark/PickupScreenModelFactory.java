package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates the GoMartReceiptErrorHandler with no inputs beyond the module itself.
 */
public final class PickupScreenModelFactory implements Factory {
  private final PickupScreenInjectorModule pickupScreenModule;

  public PickupScreenModelFactory(PickupScreenInjectorModule pickupScreenModule) {
    this.pickupScreenModule = pickupScreenModule;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Calls createGoMartReceiptErrorHandler on every request; whether models are shared is up to the module.
   */
  public GoMartReceiptErrorHandler provide() {
    return providePickupScreenModel(pickupScreenModule);
  }

  public static PickupScreenModelFactory create(PickupScreenInjectorModule pickupScreenModule) {
    return new PickupScreenModelFactory(pickupScreenModule);
  }

  public static GoMartReceiptErrorHandler providePickupScreenModel(PickupScreenInjectorModule instance) {
    // A null model from the module is rejected.
    return Preconditions.checkNotNull(instance.createGoMartReceiptErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
