/*
 * Builds a PaymentDetailsFactory for the GoMed booking summary from the fragment, the booking
 * repository, the order-information repository and the badge summary map. The instance get()
 * resolves all four providers on each call and delegates to the static
 * providePaymentDetailsFactory, which asks the GoMed module for the object and checks the result.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.gomed.GoMedBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMedPaymentDetailsFactoryProvider implements Factory {
  private GoMedBookingSummaryInjector.GoMedBookingSummaryModule module;
  private Provider<LocalBookingRepository> bookingRepositoryProvider;
  private Provider<GoMedBookingSummaryFragment> fragmentProvider;
  private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> mapProvider;
  private Provider<OrderInformationRepository> orderInformationRepositoryProvider;

  @Override
  public Object get() {
    return createPaymentDetailsFactory();
  }

  public PaymentDetailsFactory createPaymentDetailsFactory() {
    // Every call reads all four providers again, so no instance is reused between calls unless a
    // provider itself reuses one.
    return providePaymentDetailsFactory(module, fragmentProvider.get(), bookingRepositoryProvider.get(), orderInformationRepositoryProvider.get(), mapProvider.get());
  }

  public static PaymentDetailsFactory providePaymentDetailsFactory(GoMedBookingSummaryInjector.GoMedBookingSummaryModule module, GoMedBookingSummaryFragment fragment, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> summaryMap) {
    // A null result from the module raises NullPointerException with this message.
    return  Preconditions.checkNotNull(module.providePaymentDetailsFactory(fragment, bookingRepository, orderInformationRepository, summaryMap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
