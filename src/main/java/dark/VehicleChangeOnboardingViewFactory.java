package dark;

import com.obvaria.driver.ulysses.home.quickview.di.QuickViewModule;
import dagger.internal.Preconditions;

/**
 * Provides the hail Car Xtra quick view's presenter from the module.
 */
public final class VehicleChangeOnboardingViewFactory {
    public static VehicleChangeOnboardingView proxyProvideItem(QuickViewModule module, VehicleTypeSelection vehicleTypeSelection,
            DriverAnalyticsTracker analyticsTracker, PerformanceService performanceService, DriverStatusStore2 store, DriverSessionRepository bookingRepository,
            DriverStatusController driverStatusController, QuickViewOnBoardingDisplay display, PerformanceRequester performanceRequester,
            FeatureToggles featureToggles, QuickViewItemSource itemSource) {
        return Preconditions.checkNotNull(module.provideHailCarXtraQuickView(vehicleTypeSelection, analyticsTracker, performanceService, store,
                bookingRepository, driverStatusController, display, performanceRequester, featureToggles, itemSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
