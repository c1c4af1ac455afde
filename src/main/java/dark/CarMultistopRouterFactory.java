/*
 * Adapts the car module's payment-widget provision to the Factory interface. get() reads the
 * screen, booking repository and payment-details factory from providers and passes them to the
 * static provideRouter. CarMultistopComponent calls that static method directly with ready
 * objects.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.car.CarMultistopScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarMultistopRouterFactory implements Factory {
  private CarMultistopScreenInjector.CarMultistopModule carMultistopModule;

  private Provider<LocalBookingRepository> bookingRepositoryProvider;

  private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;

  private Provider<CarMultistopFragment> screenProvider;

  @Override
  public Object get() {
    return createRouter();
  }

  public PaymentDetailsWidget createRouter() {
    // Providers are read on every call, in parameter order: screen, booking repository, then
    // payment-details factory.
    return provideRouter(carMultistopModule,screenProvider.get(), bookingRepositoryProvider.get(), paymentDetailsFactoryProvider.get());
  }

  public static PaymentDetailsWidget provideRouter(CarMultistopScreenInjector.CarMultistopModule carMultistopModule, CarMultistopFragment screen, LocalBookingRepository router, PaymentDetailsFactory viewModel) {
    // If the module returns null, this throws NullPointerException with the @Provides message, so
    // callers never receive a null widget.
    return Preconditions.checkNotNull(carMultistopModule.providePaymentDetailsWidget(screen, router, viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
