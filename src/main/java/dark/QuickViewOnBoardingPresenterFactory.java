package dark;

import com.obvaria.driver.ulysses.home.quickview.di.QuickViewModule;
import dagger.internal.Preconditions;

/**
 * Provides the presenter of the plain and Kilat quick views from the module.
 */
public final class QuickViewOnBoardingPresenterFactory {
    public static QuickViewOnBoardingPresenter proxyProvideState(QuickViewModule module, PerformanceService performanceService, DriverStatusStore2 store,
            DriverSessionRepository bookingRepository, DriverStatusController driverStatusController, QuickViewOnBoardingDisplay display,
            PerformanceRequester performanceRequester, FeatureToggles featureToggles, QuickViewItemSource itemSource) {
        return Preconditions.checkNotNull(module.provideSimpleQuickView(performanceService, store, bookingRepository, driverStatusController, display,
                performanceRequester, featureToggles, itemSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
