/*
 * Builds a QuickViewListProvider through QuickViewModule.provideCashPreferencesQuickView,
 * supplying the shared quick-view dependencies plus a CashTierInteractor and no analytics tracker.
 * get() hands off to provideList(), which reads each of the nine providers once and forwards the
 * values to the static proxyProvideList(). That static method performs the module call and the
 * null check, so it works equally with instances supplied directly.
 */
package dark;

import com.obvaria.driver.ulysses.home.quickview.di.QuickViewModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuickViewListFactory implements Factory {
    private Provider<DriverSessionRepository> bookingRepositoryProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<DriverStatusController> driverStatusControllerProvider;
    private Provider<PerformanceService> performanceServiceProvider;
    private Provider<QuickViewOnBoardingDisplay> onBoardingDisplayProvider;
    private QuickViewModule module;
    private Provider<DriverStatusStore2> driverStatusStoreProvider;
    private Provider<CashTierInteractor> cashTierInteractorProvider;
    private Provider<QuickViewItemSource> quickViewItemSourceProvider;
    private Provider<PerformanceRequester> performanceRequesterProvider;

    public QuickViewListProvider provideList() {
        // CashTierInteractor is fetched sixth, between the onboarding display and the performance
        // requester, matching where the module method expects it; the module field and all
        // providers must be non-null here.
        return proxyProvideList(this.module, this.performanceServiceProvider.get(), this.driverStatusStoreProvider.get(), this.bookingRepositoryProvider.get(), this.driverStatusControllerProvider.get(), this.onBoardingDisplayProvider.get(), this.cashTierInteractorProvider.get(), this.performanceRequesterProvider.get(), this.featureTogglesProvider.get(), this.quickViewItemSourceProvider.get());
    }

    public static QuickViewListProvider proxyProvideList(QuickViewModule quickViewModule, PerformanceService performanceService, DriverStatusStore2 driverStatusStore2, DriverSessionRepository bookingRepository3, DriverStatusController driverStatusController, QuickViewOnBoardingDisplay quickViewOnBoardingDisplay, CashTierInteractor cashTierInteractor, PerformanceRequester performanceRequester, FeatureToggles featureToggles, QuickViewItemSource quickViewItemSource) {
        // A null result from the module is turned into a NullPointerException carrying this
        // message rather than passed on.
        return Preconditions.checkNotNull(quickViewModule.provideCashPreferencesQuickView(performanceService, driverStatusStore2, bookingRepository3, driverStatusController, quickViewOnBoardingDisplay, cashTierInteractor, performanceRequester, featureToggles, quickViewItemSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideList();
    }
}
