/*
 * Supplies the car pickup screen's PaymentDetailsWidget by passing the fragment, the local booking
 * repository and a PaymentDetailsFactory to the car module.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.car.CarPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CarPickupScreenFactory implements Factory {
  private Provider<GoCarPickupFragment> carFragmentProvider;

  private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;

  private Provider<LocalBookingRepository> bookingRepositoryProvider;

  private CarPickupScreenInjector.CarPickupModule carPickupModule;

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Reads the three providers once per call, in the order fragment, booking repository,
   * payment-details factory; CarPickupHandlerFactory.provideCarHandler returns the
   * PaymentDetailsFactory type the last argument takes.
   */
  public PaymentDetailsWidget provide() {
    return provideCarScreen(carPickupModule, carFragmentProvider.get(), bookingRepositoryProvider.get(),
        paymentDetailsFactoryProvider.get());
  }

  public static PaymentDetailsWidget provideCarScreen(CarPickupScreenInjector.CarPickupModule instance, GoCarPickupFragment fragment, LocalBookingRepository bookingRepository,
      PaymentDetailsFactory handler) {
    // Rejects a null widget from the module with NullPointerException instead of returning it.
    return Preconditions.checkNotNull(instance.providePaymentDetailsWidget(fragment, bookingRepository, handler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
