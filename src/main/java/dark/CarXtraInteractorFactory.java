package dark;

import com.obvaria.driver.ulysses.multistop.transport.carXtra.CarXtraMultistopScreenInjector;

/**
 * Builds the car-xtra PaymentDetailsFactory. Each get() reads all four providers again and returns
 * a new factory.
 */
public final class CarXtraInteractorFactory implements cpA {
  private CarXtraMultistopScreenInjector.CarXtraMultistopModule carXtraModule;

  private cwK<OrderInformationRepository> orderInformationRepositoryProvider;

  private cwK<BookingRepository2> bookingRepositoryProvider;

  private cwK<CarXtraFragment2> screenProvider;

  private cwK<BookingSummaryMap<BadgeEntity, BaseBadge>> viewModelProvider;

  @Override
  public Object get() {
    return createInteractor();
  }

  public PaymentDetailsFactory createInteractor() {
    return provideInteractor(carXtraModule,screenProvider.get(), bookingRepositoryProvider.get(), orderInformationRepositoryProvider.get(), viewModelProvider.get());
  }

  /**
   * The arguments are, in order: screen, booking repository, order information repository, badge
   * summary map. The names router, flow and delegate refer to the last three.
   */
  public static PaymentDetailsFactory provideInteractor(CarXtraMultistopScreenInjector.CarXtraMultistopModule carXtraModule, CarXtraFragment2 screen, BookingRepository2 router, OrderInformationRepository flow, BookingSummaryMap<BadgeEntity, BaseBadge> delegate) {
    return cpF.Ι(carXtraModule.providePaymentDetailsFactory(screen, router, flow, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
