package dark;

import com.obvaria.driver.ulysses.home.quickview.di.QuickViewModule;
import dagger.internal.Preconditions;

/**
 * Provides the car hail quick view's presenter from the module.
 */
public final class OnboardingStepBuilderFactory {
    public static OnboardingStepBuilder proxyProvideCard(QuickViewModule module, PerformanceService performanceService, DriverStatusStore2 store,
            DriverSessionRepository bookingRepository, DriverStatusController driverStatusController, QuickViewOnBoardingDisplay display,
            DriverAnalyticsTracker analyticsTracker, PerformanceRequester performanceRequester, FeatureToggles featureToggles, QuickViewItemSource itemSource) {
        return Preconditions.checkNotNull(module.provideHailCarQuickView(performanceService, store, bookingRepository, driverStatusController, display,
                analyticsTracker, performanceRequester, featureToggles, itemSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
