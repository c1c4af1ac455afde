/*
 * Joins a PaymentDetailsFactory and a DisclaimerSource into a SummaryAssembler using the module's
 * provideSummaryAssembler, and throws a NullPointerException if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.carXtra.CarXtraBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarXtraBookingPresenterFactory implements Factory {

    private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;

    private Provider<DisclaimerSource> disclaimerSourceProvider;

    private CarXtraBookingSummaryInjector.CarXtraBookingSummaryModule module;

    public static SummaryAssembler provideSummaryAssembler(CarXtraBookingSummaryInjector.CarXtraBookingSummaryModule carXtraBookingSummaryModule, PaymentDetailsFactory paymentDetailsFactory, DisclaimerSource disclaimerSource) {
        return Preconditions.checkNotNull(carXtraBookingSummaryModule.provideSummaryAssembler(paymentDetailsFactory, disclaimerSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Payment details are read before the disclaimer source, once each per call, and neither is
     * kept afterwards; get() simply delegates here.
     */
    public SummaryAssembler create() {
        return provideSummaryAssembler(this.module, this.paymentDetailsFactoryProvider.get(), this.disclaimerSourceProvider.get());
    }

    @Override
    public final Object get() {
        return create();
    }
}
