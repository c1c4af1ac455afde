/*
 * Combines a PaymentDetailsFactory and a DisclaimerSource into a SummaryAssembler through the
 * module's provideSummaryAssembler, and throws a NullPointerException if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.car.CarBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarBookingPresenterFactory implements Factory {

    private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;

    private Provider<DisclaimerSource> disclaimerSourceProvider;

    private CarBookingSummaryInjector.CarBookingSummaryModule module;

    public static SummaryAssembler provideSummaryAssembler(CarBookingSummaryInjector.CarBookingSummaryModule carBookingSummaryModule, PaymentDetailsFactory paymentDetailsFactory, DisclaimerSource disclaimerSource) {
        return Preconditions.checkNotNull(carBookingSummaryModule.provideSummaryAssembler(paymentDetailsFactory, disclaimerSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call asks both providers again, payment details first, so whether instances are shared
     * depends on the providers and not on this class.
     */
    public SummaryAssembler create() {
        return provideSummaryAssembler(this.module, this.paymentDetailsFactoryProvider.get(), this.disclaimerSourceProvider.get());
    }

    @Override
    public final Object get() {
        return create();
    }
}
