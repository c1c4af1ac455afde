/*
 * Builds a VehicleChangeOnboardingPresenter through QuickViewModule.provideCarXtraQuickView from
 * nine dependencies: the base set also taken by QuickViewStateFactory, plus a
 * VehicleTypeSelection. get() delegates to provideSection(), which pulls one instance from each
 * provider and passes them with the module to the static proxyProvideSection(). The module call
 * and the null check happen there.
 */
package dark;

import com.obvaria.driver.ulysses.home.quickview.di.QuickViewModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuickViewSectionFactory implements Factory {
    private QuickViewModule module;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<PerformanceService> performanceServiceProvider;
    private Provider<DriverSessionRepository> bookingRepositoryProvider;
    private Provider<VehicleTypeSelection> vehicleTypeSelectionProvider;
    private Provider<DriverStatusStore2> driverStatusStoreProvider;
    private Provider<DriverStatusController> driverStatusControllerProvider;
    private Provider<QuickViewItemSource> quickViewItemSourceProvider;
    private Provider<QuickViewOnBoardingDisplay> onBoardingDisplayProvider;
    private Provider<PerformanceRequester> performanceRequesterProvider;

    public VehicleChangeOnboardingPresenter provideSection() {
        // VehicleTypeSelection is fetched after the performance requester here, whereas
        // QuickViewItemFactory passes it first; each factory follows its own module method's
        // parameter order.
        return proxyProvideSection(this.module, this.performanceServiceProvider.get(), this.driverStatusStoreProvider.get(), this.bookingRepositoryProvider.get(), this.driverStatusControllerProvider.get(), this.onBoardingDisplayProvider.get(), this.performanceRequesterProvider.get(), this.vehicleTypeSelectionProvider.get(), this.featureTogglesProvider.get(), this.quickViewItemSourceProvider.get());
    }

    public static VehicleChangeOnboardingPresenter proxyProvideSection(QuickViewModule quickViewModule, PerformanceService performanceService, DriverStatusStore2 driverStatusStore2, DriverSessionRepository bookingRepository3, DriverStatusController driverStatusController, QuickViewOnBoardingDisplay quickViewOnBoardingDisplay, PerformanceRequester performanceRequester, VehicleTypeSelection vehicleTypeSelection, FeatureToggles featureToggles, QuickViewItemSource quickViewItemSource) {
        // The module must not return null; if it does, Preconditions throws NullPointerException
        // with this message instead of handing null to the caller.
        return Preconditions.checkNotNull(quickViewModule.provideCarXtraQuickView(performanceService, driverStatusStore2, bookingRepository3, driverStatusController, quickViewOnBoardingDisplay, performanceRequester, vehicleTypeSelection, featureToggles, quickViewItemSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideSection();
    }
}
