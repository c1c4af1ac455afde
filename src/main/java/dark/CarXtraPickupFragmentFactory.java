/*
 * Builds a PaymentDetailsWidget. The constructor stores the module and three providers, and get
 * calls createWidget, which takes one value from each provider and passes them to the static
 * provideFragmentWidget. There the module builds the widget, and a null result is rejected.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.carXtra.CarXtraPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * This factory creates instances for {@link PaymentDetailsWidget}
 * It receives a {@link CarXtraPickupScreenInjector.CarXtraPickupModule}
 * as the first argument to create the instance that along with the other arguments.
 */
public final class CarXtraPickupFragmentFactory implements Factory {

  private CarXtraPickupScreenInjector.CarXtraPickupModule carXtraModule;

  private Provider<CarXtraPickupFragment> carXtraFragmentProvider;

  private Provider<LocalBookingRepository> bookingRepositoryProvider;

  private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;

  /**
   * All four inputs are stored as given, without null checks, so a null provider fails only when
   * createWidget runs.
   */
  public CarXtraPickupFragmentFactory(CarXtraPickupScreenInjector.CarXtraPickupModule carXtraModule,
      Provider<CarXtraPickupFragment> carXtraFragmentProvider,
      Provider<LocalBookingRepository> bookingRepositoryProvider,
      Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider) {
    this.carXtraModule = carXtraModule;
    this.carXtraFragmentProvider = carXtraFragmentProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.paymentDetailsFactoryProvider = paymentDetailsFactoryProvider;
  }

  @Override
  public Object get() {
    return createWidget();
  }

  /**
   * Each call asks every provider once, in fragment, booking repository, payment details factory
   * order, before the widget is built.
   */
  public PaymentDetailsWidget createWidget() {
    return provideFragmentWidget(carXtraModule,carXtraFragmentProvider.get(), bookingRepositoryProvider.get(), paymentDetailsFactoryProvider.get());
  }

  public static PaymentDetailsWidget provideFragmentWidget(
      CarXtraPickupScreenInjector.CarXtraPickupModule module, CarXtraPickupFragment carXtraFragment,
      LocalBookingRepository bookingRepository, PaymentDetailsFactory carXtraPresenterFactory) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePaymentDetailsWidget(carXtraFragment,bookingRepository, carXtraPresenterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
