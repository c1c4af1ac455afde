/*
 * Supplies the GoMed BookingFeesView. provide() fetches the fragment, booking repository, service
 * type filter and onboarding host from their providers and passes them, with the module, to the
 * static method. That method calls provideBookingFeesView and throws NullPointerException on a
 * null result.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.gomed.GoMedBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMedBookingPresenterFactory implements Factory {
    private Provider<ServiceTypeFilter> serviceTypeFilterProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<BookingFeesOnboardingHost> onboardingHostProvider;
    private GoMedBookingSummaryInjector.GoMedBookingSummaryModule module;
    private Provider<GoMedBookingSummaryFragment> fragmentProvider;

    @Override
    public Object get() {
        return provide();
    }

    public BookingFeesView provide() {
        return proxyProvideBookingFeesView(module, fragmentProvider.get(), bookingRepositoryProvider.get(), serviceTypeFilterProvider.get(), onboardingHostProvider.get());
    }

    /**
     * GoMedBookingSummaryComponent uses this to build the fees view it sets on the fragment,
     * passing parent component values directly.
     */
    public static BookingFeesView proxyProvideBookingFeesView(GoMedBookingSummaryInjector.GoMedBookingSummaryModule goMedBookingSummaryModule, GoMedBookingSummaryFragment goMedBookingSummaryFragment, LocalBookingRepository bookingRepository2, ServiceTypeFilter serviceTypeFilter, BookingFeesOnboardingHost bookingFeesOnboardingHost) {
        return Preconditions.checkNotNull(goMedBookingSummaryModule.provideBookingFeesView(goMedBookingSummaryFragment, bookingRepository2, serviceTypeFilter, bookingFeesOnboardingHost), "Cannot return null from a non-@Nullable @Provides method");
    }
}
