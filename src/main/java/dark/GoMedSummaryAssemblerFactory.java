/*
 * Supplies the SummaryAssembler for the GoMed booking summary from a payment details factory and a
 * disclaimer source. get pulls both from their Providers on each call, and provideSummaryAssembler
 * takes them directly.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.gomed.GoMedBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMedSummaryAssemblerFactory implements Factory {
  private GoMedBookingSummaryInjector.GoMedBookingSummaryModule module;
  private Provider<DisclaimerSource> disclaimerSourceProvider;
  private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;

  @Override
  public Object get() {
    return createSummaryAssembler();
  }

  public SummaryAssembler createSummaryAssembler() {
    return provideSummaryAssembler(module, paymentDetailsFactoryProvider.get(), disclaimerSourceProvider.get());
  }

  public static SummaryAssembler provideSummaryAssembler(GoMedBookingSummaryInjector.GoMedBookingSummaryModule module, PaymentDetailsFactory paymentDetailsFactory, DisclaimerSource disclaimerSource) {
    // Payment details come before disclaimers in the module call. A null result throws a
    // NullPointerException with this message.
    return  Preconditions.checkNotNull(module.provideSummaryAssembler(paymentDetailsFactory, disclaimerSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
