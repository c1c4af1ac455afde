package dark;

import com.obvaria.driver.ulysses.home.quickview.di.QuickViewModule;
import dagger.internal.Preconditions;

/**
 * Provides the bike hail quick view's presenter from the module.
 */
public final class QuickViewListProviderFactory {
    public static QuickViewListProvider proxyProvidePanel(QuickViewModule module, PerformanceService performanceService, DriverStatusStore2 store,
            DriverSessionRepository bookingRepository, DriverStatusController driverStatusController, QuickViewOnBoardingDisplay display,
            CashTierInteractor cashTierInteractor, DriverAnalyticsTracker analyticsTracker, PerformanceRequester performanceRequester,
            FeatureToggles featureToggles, QuickViewItemSource itemSource) {
        return Preconditions.checkNotNull(module.provideHailQuickView(performanceService, store, bookingRepository, driverStatusController, display,
                cashTierInteractor, analyticsTracker, performanceRequester, featureToggles, itemSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
