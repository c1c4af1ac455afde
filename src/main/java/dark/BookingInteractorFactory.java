/*
 * Builds the booking screen's PaymentDetailsFactory by passing an OrderInformationRepository and a
 * badge summary map to the module's provideBookingRepository. get() and createBookingInteractor()
 * read both providers again on every call, so whether instances repeat depends on what those
 * providers return. The static provideBookingInteractor lets a caller that already holds the
 * values skip the providers, as BookingScreenComponent does.
 */
package dark;

import com.obvaria.driver.ulysses.booking.kilat.KilatBookingScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BookingInteractorFactory implements Factory {
  private Provider<OrderInformationRepository> orderInformationRepositoryProvider;

  private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> fareProvider;

  private KilatBookingScreenInjector.BookingModule bookingModule;

  public BookingInteractorFactory(
      KilatBookingScreenInjector.BookingModule bookingModule,
      Provider<OrderInformationRepository> orderInformationRepositoryProvider,
      Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> fareProvider) {
    this.bookingModule = bookingModule;
    this.orderInformationRepositoryProvider = orderInformationRepositoryProvider;
    this.fareProvider = fareProvider;
  }

  @Override
  public Object get() {
    return createBookingInteractor();
  }

  public PaymentDetailsFactory createBookingInteractor() {
    return provideBookingInteractor(bookingModule, orderInformationRepositoryProvider.get(), fareProvider.get());
  }

  public static PaymentDetailsFactory provideBookingInteractor(
      KilatBookingScreenInjector.BookingModule instance,
      OrderInformationRepository orderInformationRepository,
      BookingSummaryMap<BadgeEntity, BaseBadge> fare) {
    // A null from the module method is rejected here with a NullPointerException carrying this
    // message, so no caller ever receives null.
    return Preconditions.checkNotNull(instance.provideBookingRepository(orderInformationRepository, fare), "Cannot return null from a non-@Nullable @Provides method");
  }
}
