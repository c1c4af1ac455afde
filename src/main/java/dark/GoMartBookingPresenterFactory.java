/*
 * Supplies a SummaryAssembler for GoMart by combining a PaymentDetailsFactory and a
 * DisclaimerSource through the module's provideSummaryAssembler. provide() takes one value from
 * each provider and forwards them to the static method, which GoMartBookingSummaryComponent also
 * uses.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.gomart.GoMartBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMartBookingPresenterFactory implements Factory {
    private GoMartBookingSummaryInjector.GoMartBookingSummaryModule module;
    private Provider<DisclaimerSource> disclaimerSourceProvider;
    private Provider<PaymentDetailsFactory> paymentDetailsProvider;

    @Override
    public Object get() {
        return provide();
    }

    public SummaryAssembler provide() {
        // The payment details provider is read before the disclaimer source provider, matching
        // Java's left-to-right argument evaluation.
        return proxyProvideSummaryAssembler(module, paymentDetailsProvider.get(), disclaimerSourceProvider.get());
    }

    /**
     * A null assembler from the module throws NullPointerException with the message.
     */
    public static SummaryAssembler proxyProvideSummaryAssembler(GoMartBookingSummaryInjector.GoMartBookingSummaryModule goMartBookingSummaryModule, PaymentDetailsFactory paymentDetailsFactory, DisclaimerSource disclaimerSource) {
        return Preconditions.checkNotNull(goMartBookingSummaryModule.provideSummaryAssembler(paymentDetailsFactory, disclaimerSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
