/*
 * Supplies the BookingStateUsecase returned by the OrderHelpModule's provideRouter. get() and
 * getBookingStateUsecase() both call the static provideSecondHelper, which throws a
 * NullPointerException with the given message if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.OrderHelpScreenInjector;
import dagger.internal.Preconditions;

public final class OrderHelpSecondProvider implements Factory {
  private OrderHelpScreenInjector.OrderHelpModule module;

  @Override
  public Object get() {
    return getBookingStateUsecase();
  }

  public BookingStateUsecase getBookingStateUsecase() {
    return OrderHelpSecondProvider.provideSecondHelper(module);
  }

  public static BookingStateUsecase provideSecondHelper(OrderHelpScreenInjector.OrderHelpModule module) {
    return Preconditions.checkNotNull(module.provideRouter(),"Cannot return null from a non-@Nullable @Provides method");
  }
}
