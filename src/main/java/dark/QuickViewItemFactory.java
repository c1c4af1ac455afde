/*
 * Builds a VehicleChangeOnboardingView through QuickViewModule.provideHailCarXtraQuickView, which
 * takes ten dependencies, tied with QuickViewPanelFactory for the most in this package. get()
 * delegates to provideItem(), which draws one object from each provider and passes them, together
 * with the module, to the static proxyProvideItem(). That static method is where the module is
 * invoked and null is rejected, so it can also be called directly with instances obtained
 * elsewhere.
 */
package dark;

import com.obvaria.driver.ulysses.home.quickview.di.QuickViewModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuickViewItemFactory implements Factory {
    private QuickViewModule module;
    private Provider<PerformanceRequester> performanceRequesterProvider;
    private Provider<PerformanceService> performanceServiceProvider;
    private Provider<DriverStatusStore2> driverStatusStoreProvider;
    private Provider<DriverSessionRepository> bookingRepositoryProvider;
    private Provider<VehicleTypeSelection> vehicleTypeSelectionProvider;
    private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<QuickViewOnBoardingDisplay> onBoardingDisplayProvider;
    private Provider<DriverStatusController> driverStatusControllerProvider;
    private Provider<QuickViewItemSource> quickViewItemSourceProvider;

    public VehicleChangeOnboardingView provideItem() {
        // Arguments follow the module method's parameter order, with VehicleTypeSelection and the
        // analytics tracker first, unlike the field declaration order; every provider is queried
        // on each call.
        return proxyProvideItem(this.module, this.vehicleTypeSelectionProvider.get(), this.analyticsTrackerProvider.get(), this.performanceServiceProvider.get(), this.driverStatusStoreProvider.get(), this.bookingRepositoryProvider.get(), this.driverStatusControllerProvider.get(), this.onBoardingDisplayProvider.get(), this.performanceRequesterProvider.get(), this.featureTogglesProvider.get(), this.quickViewItemSourceProvider.get());
    }

    public static VehicleChangeOnboardingView proxyProvideItem(QuickViewModule quickViewModule, VehicleTypeSelection vehicleTypeSelection, DriverAnalyticsTracker driverAnalyticsTracker, PerformanceService performanceService, DriverStatusStore2 driverStatusStore2, DriverSessionRepository bookingRepository3, DriverStatusController driverStatusController, QuickViewOnBoardingDisplay quickViewOnBoardingDisplay, PerformanceRequester performanceRequester, FeatureToggles featureToggles, QuickViewItemSource quickViewItemSource) {
        // If the module returns null, Preconditions throws NullPointerException with this message.
        return Preconditions.checkNotNull(quickViewModule.provideHailCarXtraQuickView(vehicleTypeSelection, driverAnalyticsTracker, performanceService, driverStatusStore2, bookingRepository3, driverStatusController, quickViewOnBoardingDisplay, performanceRequester, featureToggles, quickViewItemSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideItem();
    }
}
