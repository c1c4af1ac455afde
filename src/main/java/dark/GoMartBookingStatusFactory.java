/*
 * Supplies the GoMart DisclaimerSource. provide() gathers the fragment, booking repository, order
 * information repository and badge map from their providers. The static method passes them with
 * the module to provideDisclaimerSource. get() forwards to provide() for callers that see only the
 * Factory interface.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.gomart.GoMartBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMartBookingStatusFactory implements Factory {
    private Provider<GoMartBookingSummaryFragment> fragmentProvider;
    private GoMartBookingSummaryInjector.GoMartBookingSummaryModule module;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> mapProvider;

    @Override
    public Object get() {
        return provide();
    }

    public DisclaimerSource provide() {
        return proxyProvideDisclaimerSource(module, fragmentProvider.get(), bookingRepositoryProvider.get(), orderInformationRepositoryProvider.get(), mapProvider.get());
    }

    /**
     * Holds no state, so nothing is cached between calls; each call from the component goes to the
     * module again. A null result throws NullPointerException with the quoted message.
     */
    public static DisclaimerSource proxyProvideDisclaimerSource(GoMartBookingSummaryInjector.GoMartBookingSummaryModule goMartBookingSummaryModule, GoMartBookingSummaryFragment goMartBookingSummaryFragment, LocalBookingRepository bookingRepository2, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
        return Preconditions.checkNotNull(goMartBookingSummaryModule.provideDisclaimerSource(goMartBookingSummaryFragment, bookingRepository2, orderInformationRepository, bookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
