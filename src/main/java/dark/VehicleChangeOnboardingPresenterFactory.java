package dark;

import com.obvaria.driver.ulysses.home.quickview.di.QuickViewModule;
import dagger.internal.Preconditions;

/**
 * Provides the Car Xtra quick view's presenter from the module.
 */
public final class VehicleChangeOnboardingPresenterFactory {
    public static VehicleChangeOnboardingPresenter proxyProvideSection(QuickViewModule module, PerformanceService performanceService, DriverStatusStore2 store,
            DriverSessionRepository bookingRepository, DriverStatusController driverStatusController, QuickViewOnBoardingDisplay display,
            PerformanceRequester performanceRequester, VehicleTypeSelection vehicleTypeSelection, FeatureToggles featureToggles, QuickViewItemSource itemSource) {
        return Preconditions.checkNotNull(module.provideCarXtraQuickView(performanceService, store, bookingRepository, driverStatusController, display,
                performanceRequester, vehicleTypeSelection, featureToggles, itemSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
