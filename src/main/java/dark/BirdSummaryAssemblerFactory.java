/*
 * Combines a PaymentDetailsFactory and a DisclaimerSource into the bird flow's SummaryAssembler
 * through the module's provideSummaryAssembler. The assembler is the last argument the booking
 * summary controller receives.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.bird.BirdBookingSummaryInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BirdSummaryAssemblerFactory implements Factory {
    private Provider<DisclaimerSource> viewModelProvider;
    private BirdBookingSummaryInjector.BirdBookingSummaryModule module;
    private Provider<PaymentDetailsFactory> repositoryProvider;

    @Override
    public Object get() {
        return providePresenter();
    }

    public SummaryAssembler providePresenter() {
        return createPresenter(module, repositoryProvider.get(), viewModelProvider.get());
    }

    /**
     * The payment-details factory goes first and the disclaimer source second. A null result
     * throws NullPointerException.
     */
    public static SummaryAssembler createPresenter(BirdBookingSummaryInjector.BirdBookingSummaryModule module, PaymentDetailsFactory paymentDetailsFactory, DisclaimerSource disclaimerSource) {
        return Preconditions.checkNotNull(module.provideSummaryAssembler(paymentDetailsFactory, disclaimerSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
