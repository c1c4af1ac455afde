/*
 * Builds an OnboardingStepBuilder by asking QuickViewModule's provideHailCarQuickView to assemble
 * it from nine dependencies, each drawn from its own Provider field. Control runs from get() to
 * provideCard(), which reads every provider, and then to the static proxyProvideCard(), which
 * calls the module and rejects a null result. The module field and every provider must be set
 * before get() is called, or the dereference throws NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.home.quickview.di.QuickViewModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuickViewCardFactory implements Factory {
    private Provider<DriverStatusStore2> driverStatusStoreProvider;
    private Provider<QuickViewItemSource> quickViewItemSourceProvider;
    private QuickViewModule module;
    private Provider<DriverSessionRepository> bookingRepositoryProvider;
    private Provider<QuickViewOnBoardingDisplay> onBoardingDisplayProvider;
    private Provider<DriverStatusController> driverStatusControllerProvider;
    private Provider<PerformanceService> performanceServiceProvider;
    private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;
    private Provider<PerformanceRequester> performanceRequesterProvider;
    private Provider<FeatureToggles> featureTogglesProvider;

    public OnboardingStepBuilder provideCard() {
        // Calls get() on each provider once per invocation, in the module method's parameter order
        // rather than field order; whether each object is new or shared depends on how that
        // provider is bound.
        return proxyProvideCard(this.module, this.performanceServiceProvider.get(), this.driverStatusStoreProvider.get(), this.bookingRepositoryProvider.get(), this.driverStatusControllerProvider.get(), this.onBoardingDisplayProvider.get(), this.analyticsTrackerProvider.get(), this.performanceRequesterProvider.get(), this.featureTogglesProvider.get(), this.quickViewItemSourceProvider.get());
    }

    public static OnboardingStepBuilder proxyProvideCard(QuickViewModule quickViewModule, PerformanceService performanceService, DriverStatusStore2 driverStatusStore2, DriverSessionRepository bookingRepository3, DriverStatusController driverStatusController, QuickViewOnBoardingDisplay quickViewOnBoardingDisplay, DriverAnalyticsTracker driverAnalyticsTracker, PerformanceRequester performanceRequester, FeatureToggles featureToggles, QuickViewItemSource quickViewItemSource) {
        // A null from the module becomes a NullPointerException carrying this message, so callers
        // never receive null.
        return Preconditions.checkNotNull(quickViewModule.provideHailCarQuickView(performanceService, driverStatusStore2, bookingRepository3, driverStatusController, quickViewOnBoardingDisplay, driverAnalyticsTracker, performanceRequester, featureToggles, quickViewItemSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideCard();
    }
}
