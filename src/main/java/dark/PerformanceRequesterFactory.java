package dark;

import com.obvaria.driver.ulysses.home.quickview.di.QuickViewModule;
import dagger.internal.Preconditions;

/**
 * Provides the quick view's analytics requester from the module.
 */
public final class PerformanceRequesterFactory {
    public static PerformanceRequester proxyProvideConfig(QuickViewModule module, AnalyticsTracker5 analyticsTracker, BookingRepository3 bookingRepository) {
        return Preconditions.checkNotNull(module.provideQuickViewAnalytics(analyticsTracker, bookingRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
