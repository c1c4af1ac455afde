/*
 * Dagger factory that produces the courier cancellation presenter. get() resolves the screen, the
 * cancellation service and the profile repository from their providers and passes them with the
 * module to providePresenter, which the courier component also calls directly.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.courier.di.CourierCancellationScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CourierCancellationPresenterFactory implements Factory {
    private Provider<CancellationService> cancellationServiceProvider;
    private CourierCancellationScreenInjector.CourierCancellationReasonModule reasonModule;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<CancellationReasonScreen> viewProvider;

    public CourierCancellationPresenterFactory(CourierCancellationScreenInjector.CourierCancellationReasonModule reasonModule, Provider<CancellationReasonScreen> viewProvider, Provider<CancellationService> cancellationServiceProvider, Provider<ProfileRepository> profileRepositoryProvider) {
        this.reasonModule = reasonModule;
        this.viewProvider = viewProvider;
        this.cancellationServiceProvider = cancellationServiceProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public CancellationPresenter createPresenter() {
        // The providers are resolved in argument order on every call, so whether instances are
        // shared depends on those providers, not on this factory.
        return providePresenter(this.reasonModule, this.viewProvider.get(), this.cancellationServiceProvider.get(), this.profileRepositoryProvider.get());
    }

    public static CancellationPresenter providePresenter(CourierCancellationScreenInjector.CourierCancellationReasonModule reasonModule2, CancellationReasonScreen view, CancellationService useCase, ProfileRepository profileRepository) {
        // A module method that returns null ends in NullPointerException with this message instead
        // of handing out a null presenter.
        return Preconditions.checkNotNull(reasonModule2.provideCourierCancellationView(view, useCase, profileRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
