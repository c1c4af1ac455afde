/*
 * Builds a DriverProfilePresenter by passing the fragment and five collaborators to
 * DriverProfileScreenModule.provideDriverProfilePresenter. get() pulls a current value from each
 * provider and delegates to the static providePresenter. DriverProfileScreenComponent also calls
 * providePresenter directly, with values taken from its own dependencies.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.profile.DriverProfileFragment;
import com.obvaria.driver.ulysses.recognition.profile.di.DriverProfileScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DriverProfilePresenterFactory implements Factory {
    private Provider<FeatureToggles> featureToggleProvider;
    private Provider<DriverSessionRepository> usecaseProvider;
    private Provider<DriverApi> profileUsecaseProvider;
    private Provider<BadgeTracker> analyticsProvider;
    private Provider<PerformanceProfileView2> viewProvider;
    private Provider<DriverProfileFragment> fragmentProvider;
    private DriverProfileScreenInjector.DriverProfileScreenModule module;

    @Override
    public DriverProfilePresenter get() {
        // Each get() call asks every provider again and builds the presenter anew.
        return providePresenter(this.module, this.fragmentProvider.get(), this.usecaseProvider.get(), this.profileUsecaseProvider.get(), this.viewProvider.get(), this.analyticsProvider.get(), this.featureToggleProvider.get());
    }

    public static DriverProfilePresenter providePresenter(DriverProfileScreenInjector.DriverProfileScreenModule module, DriverProfileFragment factory, DriverSessionRepository performancePresenter, DriverApi newPresenter, PerformanceProfileView2 factory2, BadgeTracker performanceComponentPresentationModule, FeatureToggles analyticsInjector) {
        // A null from the module is not returned; it becomes a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.provideDriverProfilePresenter(factory, performancePresenter, newPresenter, factory2, performanceComponentPresentationModule, analyticsInjector), "Cannot return null from a non-@Nullable @Provides method");
    }
}
