/*
 * Builds a PaymentDetailsFactory. Each get() pulls a fragment, a booking repository, an order
 * information repository and a badge summary map from their providers, then hands them to the
 * SGCar multistop module, which creates the result. The static method does the same with values
 * passed in directly and rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.sgCar.SGCarMultistopScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SGCarFragmentProvider implements Factory {
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;
    private Provider<GoCarPlaceholderFragment> fragmentProvider;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> summaryMapProvider;
    private SGCarMultistopScreenInjector.SGCarMultistopModule module;

    @Override
    public Object get() {
        // Calls the module again on every get(), so whether results are shared depends on the
        // module and on how the providers are scoped.
        return providePaymentDetailsFactory();
    }

    public PaymentDetailsFactory providePaymentDetailsFactory() {
        return providePaymentDetailsFactoryFromModule(this.module, this.fragmentProvider.get(), this.bookingRepositoryProvider.get(), this.orderInformationRepositoryProvider.get(), this.summaryMapProvider.get());
    }

    public static PaymentDetailsFactory providePaymentDetailsFactoryFromModule(SGCarMultistopScreenInjector.SGCarMultistopModule sGCarMultistopModule, GoCarPlaceholderFragment goCarPlaceholderFragment, LocalBookingRepository bookingRepository2, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so callers never receive null.
        return Preconditions.checkNotNull(sGCarMultistopModule.providePaymentDetailsFactory(goCarPlaceholderFragment, bookingRepository2, orderInformationRepository, bookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
