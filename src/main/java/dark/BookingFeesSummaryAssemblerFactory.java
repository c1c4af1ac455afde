/*
 * Supplies the SummaryAssembler for the booking fees details screen from a payment details factory
 * and a disclaimer source. get pulls both from their Providers on each call, while
 * provideSummaryAssembler takes them directly.
 */
package dark;

import com.obvaria.driver.ulysses.summary.bookingfeesdetails.di.BookingFeesDetailsInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingFeesSummaryAssemblerFactory implements Factory {
  private BookingFeesDetailsInjector.BookingFeesDetailsModule module;
  private Provider<DisclaimerSource> disclaimerSourceProvider;
  private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;

  @Override
  public Object get() {
    return createSummaryAssembler();
  }

  public SummaryAssembler createSummaryAssembler() {
    return provideSummaryAssembler(module, paymentDetailsFactoryProvider.get(), disclaimerSourceProvider.get());
  }

  public static SummaryAssembler provideSummaryAssembler(BookingFeesDetailsInjector.BookingFeesDetailsModule module, PaymentDetailsFactory paymentDetailsFactory, DisclaimerSource disclaimerSource) {
    // Payment details come first in the module call, then disclaimers. A null result throws a
    // NullPointerException with this message.
    return  Preconditions.checkNotNull(module.provideSummaryAssembler(paymentDetailsFactory, disclaimerSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
