/*
 * Builds a HailQuickView through QuickViewModule.provideHailQuickView from ten dependencies,
 * combining the CashTierInteractor taken by QuickViewListFactory with the DriverAnalyticsTracker
 * taken by QuickViewCardFactory. Requests enter at get() and pass through providePanel(), which
 * resolves every provider. They end in the static proxyProvidePanel(), which calls the module and
 * refuses a null result.
 */
package dark;

import com.obvaria.driver.ulysses.home.quickview.di.QuickViewModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuickViewPanelFactory implements Factory {
    private QuickViewModule module;
    private Provider<PerformanceRequester> performanceRequesterProvider;
    private Provider<PerformanceService> performanceServiceProvider;
    private Provider<DriverStatusController> driverStatusControllerProvider;
    private Provider<QuickViewItemSource> quickViewItemSourceProvider;
    private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;
    private Provider<DriverSessionRepository> bookingRepositoryProvider;
    private Provider<DriverStatusStore2> driverStatusStoreProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    /**
     * Supplies the CashTierInteractor argument, which is passed sixth, just before the analytics
     * tracker.
     */
    private Provider<CashTierInteractor> interactorProvider;
    private Provider<QuickViewOnBoardingDisplay> onBoardingDisplayProvider;

    public HailQuickView providePanel() {
        // Each call resolves all ten providers afresh, so whether instances are shared is decided
        // by how each provider is bound, not by this factory.
        return proxyProvidePanel(this.module, this.performanceServiceProvider.get(), this.driverStatusStoreProvider.get(), this.bookingRepositoryProvider.get(), this.driverStatusControllerProvider.get(), this.onBoardingDisplayProvider.get(), this.interactorProvider.get(), this.analyticsTrackerProvider.get(), this.performanceRequesterProvider.get(), this.featureTogglesProvider.get(), this.quickViewItemSourceProvider.get());
    }

    public static HailQuickView proxyProvidePanel(QuickViewModule quickViewModule, PerformanceService performanceService, DriverStatusStore2 driverStatusStore2, DriverSessionRepository bookingRepository3, DriverStatusController driverStatusController, QuickViewOnBoardingDisplay quickViewOnBoardingDisplay, CashTierInteractor cashTierInteractor, DriverAnalyticsTracker driverAnalyticsTracker, PerformanceRequester performanceRequester, FeatureToggles featureToggles, QuickViewItemSource quickViewItemSource) {
        // Throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(quickViewModule.provideHailQuickView(performanceService, driverStatusStore2, bookingRepository3, driverStatusController, quickViewOnBoardingDisplay, cashTierInteractor, driverAnalyticsTracker, performanceRequester, featureToggles, quickViewItemSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return providePanel();
    }
}
