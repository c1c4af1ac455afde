/*
 * Hooks the order details screen injector into a provider graph: create() stores the module and a
 * holder provider, and each get() forwards to the static helper that actually calls the module.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.di.OrderDetailsScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds an OrderDetailsScreenInjector through the module from a FoodOrderDetailDependencies. Nothing is
 * cached, so every get() resolves the holder again and calls the module again.
 */
public final class OrderDetailsScreenInjectorFactory implements Factory {
  private final PickupScreenInjectorModule module;
  private final Provider<FoodOrderDetailDependencies> pickupRestoPinHolderProvider;

  public OrderDetailsScreenInjectorFactory(
      PickupScreenInjectorModule module, Provider<FoodOrderDetailDependencies> pickupRestoPinHolderProvider) {
    this.module = module;
    this.pickupRestoPinHolderProvider = pickupRestoPinHolderProvider;
  }

  @Override
  public Object get() {
    return provideInjector();
  }

  public OrderDetailsScreenInjector provideInjector() {
    return provideOrderDetailsScreenInjector(module, pickupRestoPinHolderProvider.get());
  }

  /**
   * Equivalent to the constructor; no argument is checked, so a null module only fails, with a
   * NullPointerException, once get() runs.
   */
  public static OrderDetailsScreenInjectorFactory create(
      PickupScreenInjectorModule module, Provider<FoodOrderDetailDependencies> pickupRestoPinHolderProvider) {
    return new OrderDetailsScreenInjectorFactory(module, pickupRestoPinHolderProvider);
  }

  /**
   * Static so an already-resolved holder can be passed in directly; a null result from the module
   * throws a NullPointerException carrying the message below instead of being returned.
   */
  public static OrderDetailsScreenInjector provideOrderDetailsScreenInjector(
      PickupScreenInjectorModule instance, FoodOrderDetailDependencies pickupRestoPinHolder) {
    return Preconditions.checkNotNull(instance.createOrderDetailsScreenInjector(pickupRestoPinHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
