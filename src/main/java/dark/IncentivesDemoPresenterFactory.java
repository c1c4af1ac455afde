/*
 * Builds the demo incentives presenter by passing the summary fragment, flags, repository and
 * analytics tracker to IncentivesDemoModule.providePresenter.
 */
package dark;

import com.obvaria.driver.ulysses.incentives.di.IncentivesDemoInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IncentivesDemoPresenterFactory implements Factory {
    private IncentivesDemoInjector.IncentivesDemoModule demoModule;
    private Provider<IncentivesSummaryFragment> screenProvider;
    private Provider<IncentiveFlags> flagsProvider;
    private Provider<IncentiveSchemesRepository> repositoryProvider;
    private Provider<DriverAnalyticsTracker> analyticsProvider;

    @Override
    public Object get() {
        return this.getPresenter();
    }

    /**
     * Reads all four providers on every call, in screen, flags, repository, analytics order, and
     * keeps nothing, so each call reaches the module again.
     */
    public IncentivesDemoPresenter getPresenter() {
        return providePresenter(this.demoModule, this.screenProvider.get(), this.flagsProvider.get(), this.repositoryProvider.get(), this.analyticsProvider.get());
    }

    public static IncentivesDemoPresenter providePresenter(IncentivesDemoInjector.IncentivesDemoModule demoModule, IncentivesSummaryFragment screen, IncentiveFlags incentiveFlags, IncentiveSchemesRepository incentivesRepository, DriverAnalyticsTracker driverAnalyticsTracker) {
        return Preconditions.checkNotNull(demoModule.providePresenter(screen, incentiveFlags, incentivesRepository, driverAnalyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
