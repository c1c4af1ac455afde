package dark;

import com.obvaria.driver.ulysses.multistop.transport.car.CarMultistopScreenInjector;

/**
 * Builds the car screen's PaymentDetailsWidget. Each get() reads every provider again and returns
 * a new widget.
 */
public final class CarMultistopRouterFactory implements cpA {
  private CarMultistopScreenInjector.CarMultistopModule carMultistopModule;

  private cwK<BookingRepository2> bookingRepositoryProvider;

  private cwK<PaymentDetailsFactory> paymentDetailsFactoryProvider;

  private cwK<CarMultistopFragment> screenProvider;

  @Override
  public Object get() {
    return createRouter();
  }

  public PaymentDetailsWidget createRouter() {
    return provideRouter(carMultistopModule,screenProvider.get(), bookingRepositoryProvider.get(), paymentDetailsFactoryProvider.get());
  }

  /**
   * The arguments are, in order: screen, booking repository, payment details factory. The
   * parameter names router and viewModel refer to the latter two.
   */
  public static PaymentDetailsWidget provideRouter(CarMultistopScreenInjector.CarMultistopModule carMultistopModule, CarMultistopFragment screen, BookingRepository2 router, PaymentDetailsFactory viewModel) {
    return cpF.Ι(carMultistopModule.providePaymentDetailsWidget(screen, router, viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
