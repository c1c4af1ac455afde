/*
 * Builds a PaymentDetailsWidget. get() resolves the fragment, the booking repository and a
 * PaymentDetailsFactory and passes them to the static method. The component calls that method
 * directly with a newly built factory. The module's provideLayoutManager creates the widget, and a
 * null result throws.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.food.FoodDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentDetailsWidgetProvider implements Factory {
  private FoodDropOffScreenInjector.FoodDropOffModule module;
  private Provider<FoodDropOffFragment> screen;
  private Provider<LocalBookingRepository> analyticsTracker;
  private Provider<PaymentDetailsFactory> paymentDetailsFactory;

  @Override
  public Object get() {
    return createPaymentDetailsWidget();
  }

  /**
   * The analyticsTracker field holds the LocalBookingRepository. Each call resolves all three
   * providers again.
   */
  public PaymentDetailsWidget createPaymentDetailsWidget() {
    return providePaymentDetailsWidget(this.module, this.screen.get(), this.analyticsTracker.get(), this.paymentDetailsFactory.get());
  }

  /**
   * The component passes its own fragment and a LocalBookingRepository from the parent here, never
   * going through the Provider fields.
   */
  public static PaymentDetailsWidget providePaymentDetailsWidget(FoodDropOffScreenInjector.FoodDropOffModule module, FoodDropOffFragment screen, LocalBookingRepository bookingRepository, PaymentDetailsFactory paymentDetailsFactory) {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(screen, bookingRepository, paymentDetailsFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
