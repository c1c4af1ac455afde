/*
 * Provides the car-xtra PaymentDetailsWidget. get() reads the screen, booking repository and
 * payment-details factory from providers. The static provideViewModel, also called directly by
 * CarXtraComponent, passes them to the module and rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.carXtra.CarXtraMultistopScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarXtraViewModelFactory implements Factory {
  private CarXtraMultistopScreenInjector.CarXtraMultistopModule carXtraModule;

  private Provider<LocalBookingRepository> bookingRepositoryProvider;

  private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;

  private Provider<CarXtraMultistopFragment> screenProvider;

  @Override
  public Object get() {
    return createViewModel();
  }

  public PaymentDetailsWidget createViewModel() {
    // Providers are read again on every call, in parameter order.
    return provideViewModel(carXtraModule,screenProvider.get(), bookingRepositoryProvider.get(), paymentDetailsFactoryProvider.get());
  }

  public static PaymentDetailsWidget provideViewModel(CarXtraMultistopScreenInjector.CarXtraMultistopModule carXtraModule, CarXtraMultistopFragment screen, LocalBookingRepository router, PaymentDetailsFactory viewModel) {
    // A null from the module throws NullPointerException with the @Provides message.
    return Preconditions.checkNotNull(carXtraModule.providePaymentDetailsWidget(screen, router, viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
