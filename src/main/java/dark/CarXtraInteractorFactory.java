/*
 * Supplies the car-xtra PaymentDetailsFactory in two ways. The Factory path's get() reads the
 * screen, booking repository, order information repository and badge map from providers. The
 * static provideInteractor is called by CarXtraComponent with ready objects. Both paths end in the
 * module's providePaymentDetailsFactory and reject a null result.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.carXtra.CarXtraMultistopScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarXtraInteractorFactory implements Factory {
  private CarXtraMultistopScreenInjector.CarXtraMultistopModule carXtraModule;

  private Provider<OrderInformationRepository> orderInformationRepositoryProvider;

  private Provider<LocalBookingRepository> bookingRepositoryProvider;

  private Provider<CarXtraMultistopFragment> screenProvider;

  private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> viewModelProvider;

  /**
   * Only stores the module and providers; nothing is read until get() is called.
   */
  public CarXtraInteractorFactory(CarXtraMultistopScreenInjector.CarXtraMultistopModule carXtraModule,
      Provider<OrderInformationRepository> orderInformationRepositoryProvider,
      Provider<LocalBookingRepository> bookingRepositoryProvider,
      Provider<CarXtraMultistopFragment> screenProvider,
      Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> viewModelProvider) {
    this.carXtraModule = carXtraModule;
    this.orderInformationRepositoryProvider = orderInformationRepositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.screenProvider = screenProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Object get() {
    return createInteractor();
  }

  public PaymentDetailsFactory createInteractor() {
    // Each call reads every provider again. The booking repository goes before the order
    // information repository, matching the static method's router-then-flow order even though the
    // constructor takes them the other way round.
    return provideInteractor(carXtraModule,screenProvider.get(), bookingRepositoryProvider.get(), orderInformationRepositoryProvider.get(), viewModelProvider.get());
  }

  public static PaymentDetailsFactory provideInteractor(CarXtraMultistopScreenInjector.CarXtraMultistopModule carXtraModule, CarXtraMultistopFragment screen, LocalBookingRepository router, OrderInformationRepository flow, BookingSummaryMap<BadgeEntity, BaseBadge> delegate) {
    // A null from the module throws NullPointerException with the @Provides message.
    return Preconditions.checkNotNull(carXtraModule.providePaymentDetailsFactory(screen, router, flow, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
