/*
 * Creates the car flow's BookingFeesView from the fragment, booking repository, ServiceTypeFilter
 * and BookingFeesOnboardingHost via the module's provideBookingFeesView. The constructor stores
 * the module and four providers, and providePresenter reads each provider on every call before
 * delegating to the static createPresenter, which null-checks the result.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.car.CarBookingSummaryInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CarPresenterFactory implements Factory {
    private CarBookingSummaryInjector.CarBookingSummaryModule module;
    private Provider<LocalBookingRepository> eventProvider;
    private Provider<CarBookingSummaryFragment> fragmentProvider;
    private Provider<ServiceTypeFilter> repositoryProvider;
    private Provider<BookingFeesOnboardingHost> callbackProvider;

    /**
     * Providers are kept as given. repositoryProvider holds the ServiceTypeFilter and
     * callbackProvider the onboarding host.
     */
    public CarPresenterFactory(CarBookingSummaryInjector.CarBookingSummaryModule module, Provider<CarBookingSummaryFragment> fragmentProvider, Provider<LocalBookingRepository> eventProvider, Provider<ServiceTypeFilter> repositoryProvider, Provider<BookingFeesOnboardingHost> callbackProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.eventProvider = eventProvider;
        this.repositoryProvider = repositoryProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public Object get() {
        return providePresenter();
    }

    public BookingFeesView providePresenter() {
        // Arguments follow createPresenter's order: fragment, repository, filter, onboarding host.
        return createPresenter(this.module, fragmentProvider.get(), eventProvider.get(), repositoryProvider.get(), callbackProvider.get());
    }

    /**
     * The parameter named repository2 is the LocalBookingRepository. A null fees view throws
     * NullPointerException.
     */
    public static BookingFeesView createPresenter(CarBookingSummaryInjector.CarBookingSummaryModule module, CarBookingSummaryFragment fragment, LocalBookingRepository repository2, ServiceTypeFilter serviceTypeFilter, BookingFeesOnboardingHost feesOnboardingHost) {
        return Preconditions.checkNotNull(module.provideBookingFeesView(fragment, repository2, serviceTypeFilter, feesOnboardingHost), "Cannot return null from a non-@Nullable @Provides method");
    }
}
