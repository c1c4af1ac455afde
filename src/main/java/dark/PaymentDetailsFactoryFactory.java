/*
 * Supplies a PaymentDetailsFactory for the car drop-off screen. get() pulls one value from each
 * provider and passes them to the static providePaymentDetailsFactory. That method asks the
 * module's createNavigator for the result and throws NullPointerException if it is null.
 * CarBirdDropOffComponent calls the static method directly with values it has already built.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.bird.CarBirdDropOffScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PaymentDetailsFactoryFactory implements Factory<PaymentDetailsFactory> {
  private CarBirdDropOffScreenInjector.CarDropOffModule module;

  private Provider<CarBirdFragment> screenProvider;

  private Provider<OrderInformationRepository> orderInformationProvider;

  private Provider<LocalBookingRepository> orderSourceProvider;

  private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> fareSubjectProvider;

  @Override
  public PaymentDetailsFactory get() {
    return createPaymentDetailsFactory();
  }

  public PaymentDetailsFactory createPaymentDetailsFactory() {
    // Each call pulls fresh values from all four providers, in this order: screen, order source,
    // order information, fare subject.
    return providePaymentDetailsFactory(
        module,
        screenProvider.get(),
        orderSourceProvider.get(),
        orderInformationProvider.get(),
        fareSubjectProvider.get());
  }

  public static PaymentDetailsFactory providePaymentDetailsFactory(
      CarBirdDropOffScreenInjector.CarDropOffModule module,
      CarBirdFragment screen,
      LocalBookingRepository orderSource,
      OrderInformationRepository orderInformation,
      BookingSummaryMap<BadgeEntity, BaseBadge> fareSubject) {
    // If createNavigator returns null, this throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.createNavigator(screen, orderSource, orderInformation, fareSubject),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
