/*
 * Supplies the GoMart BookingFeesView. provide() takes the fragment, booking repository, service
 * type filter and onboarding host from their providers. It passes them with the module to
 * provideBookingFeesView through the static method, which rejects a null view. get() returns the
 * same result for callers that know only the Factory interface.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.gomart.GoMartBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMartBookingViewFactory implements Factory {
    private Provider<GoMartBookingSummaryFragment> fragmentProvider;
    private GoMartBookingSummaryInjector.GoMartBookingSummaryModule module;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<ServiceTypeFilter> serviceTypeFilterProvider;
    private Provider<BookingFeesOnboardingHost> onboardingHostProvider;

    @Override
    public Object get() {
        return provide();
    }

    public BookingFeesView provide() {
        return proxyProvideBookingFeesView(module, fragmentProvider.get(), bookingRepositoryProvider.get(), serviceTypeFilterProvider.get(), onboardingHostProvider.get());
    }

    /**
     * GoMartBookingSummaryComponent calls this directly with values from its parent component
     * rather than providers. A null view throws NullPointerException.
     */
    public static BookingFeesView proxyProvideBookingFeesView(GoMartBookingSummaryInjector.GoMartBookingSummaryModule goMartBookingSummaryModule, GoMartBookingSummaryFragment goMartBookingSummaryFragment, LocalBookingRepository bookingRepository2, ServiceTypeFilter serviceTypeFilter, BookingFeesOnboardingHost bookingFeesOnboardingHost) {
        return Preconditions.checkNotNull(goMartBookingSummaryModule.provideBookingFeesView(goMartBookingSummaryFragment, bookingRepository2, serviceTypeFilter, bookingFeesOnboardingHost), "Cannot return null from a non-@Nullable @Provides method");
    }
}
