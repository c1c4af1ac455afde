/*
 * Supplies a PaymentDetailsFactory for the GoMart booking summary. provide() reads the fragment,
 * booking repository, order information repository and badge map from their providers. It passes
 * them with the module to the static method, which calls providePaymentDetailsFactory. get()
 * returns the same object for callers that know only the Factory interface.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.gomart.GoMartBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMartBookingInteractorFactory implements Factory {
    private Provider<GoMartBookingSummaryFragment> fragmentProvider;
    private GoMartBookingSummaryInjector.GoMartBookingSummaryModule module;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> mapProvider;

    @Override
    public Object get() {
        return provide();
    }

    public PaymentDetailsFactory provide() {
        return proxyProvidePaymentDetailsFactory(module, fragmentProvider.get(), bookingRepositoryProvider.get(), orderInformationRepositoryProvider.get(), mapProvider.get());
    }

    /**
     * GoMartBookingSummaryComponent calls this directly with values it already holds, skipping the
     * providers. A null result throws NullPointerException.
     */
    public static PaymentDetailsFactory proxyProvidePaymentDetailsFactory(GoMartBookingSummaryInjector.GoMartBookingSummaryModule goMartBookingSummaryModule, GoMartBookingSummaryFragment goMartBookingSummaryFragment, LocalBookingRepository bookingRepository2, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
        return Preconditions.checkNotNull(goMartBookingSummaryModule.providePaymentDetailsFactory(goMartBookingSummaryFragment, bookingRepository2, orderInformationRepository, bookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
