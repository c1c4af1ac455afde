package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.OrderHelpScreenInjector;
import dagger.internal.Preconditions;

/**
 * Gives the order-help screen the adapter that the module's provideAdapter makes, a new one per
 * call.
 */
public final class OrderHelpAdapterFactory {
  private OrderHelpAdapterFactory() {}

  public static OrderHelpAdapter provideAdapter(OrderHelpScreenInjector.OrderHelpModule module) {
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
