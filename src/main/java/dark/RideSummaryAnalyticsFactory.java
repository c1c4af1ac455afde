/*
 * Supplies the ride DisclaimersView. createAnalytics reads the fragment, DisclaimerSource and
 * LocalBookingRepository providers once each, and the static provideAnalytics has the module build
 * the view, throwing NullPointerException if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.ride.RideBookingSummaryInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideSummaryAnalyticsFactory implements Factory {
    private Provider<DisclaimerSource> routerProvider;
    private Provider<RideSummaryFragment> fragmentProvider;
    private RideBookingSummaryInjector.RideBookingSummaryModule moduleInstance;
    private Provider<LocalBookingRepository> apProvider;

    @Override
    public Object get() {
        return createAnalytics();
    }

    public DisclaimersView createAnalytics() {
        // routerProvider supplies the DisclaimerSource; RideBookingSummaryComponent fills that
        // slot with buildAnalytics and the repository slot with getBookingManager.
        return provideAnalytics(moduleInstance, fragmentProvider.get(), routerProvider.get(), apProvider.get());
    }

    public static DisclaimersView provideAnalytics(RideBookingSummaryInjector.RideBookingSummaryModule module, RideSummaryFragment fragment, DisclaimerSource router, LocalBookingRepository bookingRepository) {
        return Preconditions.checkNotNull(module.provideDisclaimersView(fragment, router, bookingRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
