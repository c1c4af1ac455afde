package dark;

import com.obvaria.driver.ulysses.home.quickview.di.QuickViewModule;
import dagger.internal.Preconditions;

/**
 * Provides the cash preference quick view's presenter from the module.
 */
public final class CashPreferencePresenterFactory {
    public static CashPreferencePresenter proxyProvideList(QuickViewModule module, PerformanceService performanceService, DriverStatusStore2 store,
            DriverSessionRepository bookingRepository, DriverStatusController driverStatusController, QuickViewOnBoardingDisplay display,
            CashTierInteractor cashTierInteractor, PerformanceRequester performanceRequester, FeatureToggles featureToggles, QuickViewItemSource itemSource) {
        return Preconditions.checkNotNull(module.provideCashPreferencesQuickView(performanceService, store, bookingRepository, driverStatusController, display,
                cashTierInteractor, performanceRequester, featureToggles, itemSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
