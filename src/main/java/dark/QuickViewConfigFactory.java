/*
 * Produces a PerformanceRequester through QuickViewModule.provideQuickViewAnalytics, feeding it a
 * CompositeAnalyticsTracker and a DriverSessionRepository read from providers on each get() call;
 * the other quick-view factories in this package take a PerformanceRequester as input.
 */
package dark;

import com.obvaria.driver.ulysses.home.quickview.di.QuickViewModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuickViewConfigFactory implements Factory {
    private Provider<DriverSessionRepository> bookingRepositoryProvider;
    private QuickViewModule module;
    private Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

    public PerformanceRequester provideConfig() {
        return proxyProvideConfig(this.module, this.analyticsTrackerProvider.get(), this.bookingRepositoryProvider.get());
    }

    public static PerformanceRequester proxyProvideConfig(QuickViewModule quickViewModule, CompositeAnalyticsTracker analyticsTracker5, DriverSessionRepository bookingRepository3) {
        // A null module result throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(quickViewModule.provideQuickViewAnalytics(analyticsTracker5, bookingRepository3), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideConfig();
    }
}
