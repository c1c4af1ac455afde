/*
 * Creates the bird flow's BookingFeesView from the fragment, the LocalBookingRepository, a
 * ServiceTypeFilter and a BookingFeesOnboardingHost through the module's provideBookingFeesView.
 * In the generated component these come from getBookingManager, getInFlightUseCase and
 * getBookingFeesDetails on the parent.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.bird.BirdBookingSummaryInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BirdPresenterFactory implements Factory {

    private Provider<LocalBookingRepository> presenterProvider;
    private Provider<BookingFeesOnboardingHost> presenterInputProvider;
    private BirdBookingSummaryInjector.BirdBookingSummaryModule module;
    private Provider<ServiceTypeFilter> viewModelProvider;
    private Provider<BirdBookingSummaryFragment> controllerProvider;

    @Override
    public Object get() {
        return providePresenter();
    }

    public BookingFeesView providePresenter() {
        // controllerProvider supplies the fragment, presenterProvider the repository,
        // viewModelProvider the ServiceTypeFilter and presenterInputProvider the onboarding host,
        // matching createPresenter's parameter order.
        return createPresenter(module, controllerProvider.get(), presenterProvider.get(), viewModelProvider.get(), presenterInputProvider.get());
    }

    /**
     * A null result throws NullPointerException with the provides-method message.
     */
    public static BookingFeesView createPresenter(BirdBookingSummaryInjector.BirdBookingSummaryModule module, BirdBookingSummaryFragment fragment, LocalBookingRepository bookingRepository, ServiceTypeFilter serviceTypeFilter, BookingFeesOnboardingHost feesOnboardingHost) {
        return Preconditions.checkNotNull(module.provideBookingFeesView(fragment, bookingRepository, serviceTypeFilter, feesOnboardingHost), "Cannot return null from a non-@Nullable @Provides method");
    }
}
