package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.OrderHelpScreenInjector;
import dagger.internal.Preconditions;

/**
 * Gives the order-help presenter the BookingStateUsecase that the module's provideRouter makes, a
 * new one per call.
 */
public final class OrderHelpDependencyFactory {
  private OrderHelpDependencyFactory() {}

  public static BookingStateUsecase provideDependency(OrderHelpScreenInjector.OrderHelpModule module) {
    return Preconditions.checkNotNull(module.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
