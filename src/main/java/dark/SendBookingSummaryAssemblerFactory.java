/*
 * Supplies the SummaryAssembler for the send booking summary from a payment details factory and a
 * disclaimer source. get pulls both from their Providers on each call, while
 * provideSummaryAssembler takes them directly.
 */
package dark;

import com.obvaria.driver.ulysses.summary.send.SendBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendBookingSummaryAssemblerFactory implements Factory {
  private SendBookingSummaryInjector.SendBookingSummaryModule module;
  private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;
  private Provider<DisclaimerSource> disclaimerSourceProvider;

  @Override
  public Object get() {
    return createSummaryAssembler();
  }

  public SummaryAssembler createSummaryAssembler() {
    return provideSummaryAssembler(module, paymentDetailsFactoryProvider.get(), disclaimerSourceProvider.get());
  }

  public static SummaryAssembler provideSummaryAssembler(SendBookingSummaryInjector.SendBookingSummaryModule module, PaymentDetailsFactory paymentDetailsFactory, DisclaimerSource disclaimerSource) {
    // Payment details come first in the module call. A null result throws a NullPointerException
    // with this message.
    return  Preconditions.checkNotNull(module.provideSummaryAssembler(paymentDetailsFactory, disclaimerSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
