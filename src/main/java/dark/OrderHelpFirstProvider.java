/*
 * Supplies the OrderHelpAdapter that the OrderHelpModule creates. get() and getOrderHelpAdapter()
 * both go through the static provideFirstHelper, which throws a NullPointerException with the
 * given message if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.OrderHelpScreenInjector;
import dagger.internal.Preconditions;

public final class OrderHelpFirstProvider implements Factory {
  private OrderHelpScreenInjector.OrderHelpModule module;

  @Override
  public Object get() {
    return getOrderHelpAdapter();
  }

  public OrderHelpAdapter getOrderHelpAdapter() {
    return OrderHelpFirstProvider.provideFirstHelper(module);
  }

  public static OrderHelpAdapter provideFirstHelper(OrderHelpScreenInjector.OrderHelpModule module) {
    return Preconditions.checkNotNull(module.provideAdapter(),"Cannot return null from a non-@Nullable @Provides method");
  }
}
