/*
 * Hooks the order list screen injector into a provider graph: create() stores the module and a
 * holder provider, and get() forwards through provideInjector to the static helper that calls the
 * module.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.di.OrderListScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds an OrderListScreenInjector through the module from a FoodOrderDetailDependencies. No result is
 * cached, so each get() resolves the holder and calls the module again.
 */
public final class OrderListScreenInjectorFactory implements Factory {
  private final PickupScreenInjectorModule module;
  private final Provider<FoodOrderDetailDependencies> pickupRestoPinHolderProvider;

  public OrderListScreenInjectorFactory(
      PickupScreenInjectorModule module, Provider<FoodOrderDetailDependencies> pickupRestoPinHolderProvider) {
    this.module = module;
    this.pickupRestoPinHolderProvider = pickupRestoPinHolderProvider;
  }

  @Override
  public Object get() {
    return provideInjector();
  }

  public OrderListScreenInjector provideInjector() {
    return provideOrderListScreenInjector(module, pickupRestoPinHolderProvider.get());
  }

  /**
   * Same as calling the constructor; nothing is validated, so a null module surfaces as a
   * NullPointerException on the first get().
   */
  public static OrderListScreenInjectorFactory create(
      PickupScreenInjectorModule module, Provider<FoodOrderDetailDependencies> pickupRestoPinHolderProvider) {
    return new OrderListScreenInjectorFactory(module, pickupRestoPinHolderProvider);
  }

  /**
   * Static so a caller with a resolved holder can skip the provider; a null returned by the module
   * throws a NullPointerException with the message below.
   */
  public static OrderListScreenInjector provideOrderListScreenInjector(
      PickupScreenInjectorModule instance, FoodOrderDetailDependencies pickupRestoPinHolder) {
    return Preconditions.checkNotNull(instance.createOrderListScreenInjector(pickupRestoPinHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
