/*
 * Produces a DisclaimerSource for the booking-fees details screen by passing a fragment, a booking
 * repository, an order-information repository and a summary map to the module.
 * BookingFeesDetailsComponent calls the static provideDisclaimerSource directly, while the
 * instance get() path first resolves each provider and then delegates to it.
 */
package dark;

import com.obvaria.driver.ulysses.summary.bookingfeesdetails.di.BookingFeesDetailsInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingFeesDisclaimerSourceFactory implements Factory {
  private BookingFeesDetailsInjector.BookingFeesDetailsModule module;
  private Provider<OrderItemsFragment> fragmentProvider;
  private Provider<LocalBookingRepository> bookingRepositoryProvider;
  private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> mapProvider;
  private Provider<OrderInformationRepository> orderInformationRepositoryProvider;

  @Override
  public Object get() {
    return createDisclaimerSource();
  }

  public DisclaimerSource createDisclaimerSource() {
    // All four providers are read on every call in argument order, and nothing is kept between
    // calls.
    return provideDisclaimerSource(module, fragmentProvider.get(), bookingRepositoryProvider.get(), orderInformationRepositoryProvider.get(), mapProvider.get());
  }

  public static DisclaimerSource provideDisclaimerSource(BookingFeesDetailsInjector.BookingFeesDetailsModule module, OrderItemsFragment fragment, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> summaryMap) {
    // A null from the module becomes a NullPointerException with this message, so callers never
    // receive a null source.
    return  Preconditions.checkNotNull(module.provideDisclaimerSource(fragment, bookingRepository, orderInformationRepository, summaryMap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
