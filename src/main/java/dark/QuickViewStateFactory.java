/*
 * Builds a QuickViewOnBoardingPresenter through QuickViewModule.provideSimpleQuickView using eight
 * dependencies, the set that every other quick-view factory here except QuickViewConfigFactory
 * also takes and extends. get() calls provideState(), which resolves each provider once and
 * forwards the instances with the module to the static proxyProvideState(). That static method
 * makes the module call and checks its result.
 */
package dark;

import com.obvaria.driver.ulysses.home.quickview.di.QuickViewModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuickViewStateFactory implements Factory {
    private QuickViewModule module;
    private Provider<QuickViewOnBoardingDisplay> onBoardingDisplayProvider;
    private Provider<DriverSessionRepository> bookingRepositoryProvider;
    private Provider<DriverStatusStore2> driverStatusStoreProvider;
    private Provider<DriverStatusController> driverStatusControllerProvider;
    private Provider<PerformanceService> performanceServiceProvider;
    private Provider<QuickViewItemSource> quickViewItemSourceProvider;
    private Provider<PerformanceRequester> performanceRequesterProvider;
    private Provider<FeatureToggles> featureTogglesProvider;

    public QuickViewOnBoardingPresenter provideState() {
        // Provider reads follow the module method's parameter order; the module field and all
        // eight providers must be assigned before this runs, or a NullPointerException results.
        return proxyProvideState(this.module, this.performanceServiceProvider.get(), this.driverStatusStoreProvider.get(), this.bookingRepositoryProvider.get(), this.driverStatusControllerProvider.get(), this.onBoardingDisplayProvider.get(), this.performanceRequesterProvider.get(), this.featureTogglesProvider.get(), this.quickViewItemSourceProvider.get());
    }

    public static QuickViewOnBoardingPresenter proxyProvideState(QuickViewModule quickViewModule, PerformanceService performanceService, DriverStatusStore2 driverStatusStore2, DriverSessionRepository bookingRepository3, DriverStatusController driverStatusController, QuickViewOnBoardingDisplay quickViewOnBoardingDisplay, PerformanceRequester performanceRequester, FeatureToggles featureToggles, QuickViewItemSource quickViewItemSource) {
        // Preconditions throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(quickViewModule.provideSimpleQuickView(performanceService, driverStatusStore2, bookingRepository3, driverStatusController, quickViewOnBoardingDisplay, performanceRequester, featureToggles, quickViewItemSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideState();
    }
}
