/*
 * Supplies the bird flow's booking summary controller, which has type
 * GoShopBookingSummaryController. get() and provideController() take one value from each of the
 * nine providers and pass them, with the module, to the static createController. createController
 * hands them to the module's provideBookingSummaryController and rejects a null result. Because
 * createController is static, DaggerBirdBookingSummaryComponent calls it directly without holding
 * Provider objects.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.bird.BirdBookingSummaryInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BirdBookingSummaryController implements Factory {
    private BirdBookingSummaryInjector.BirdBookingSummaryModule module;
    private Provider<DataSource3> dataSourceProvider;
    private Provider<BirdBookingSummaryFragment> fragmentProvider;
    private Provider<LocalBookingRepository> presenterProvider;
    private Provider<CompositeAnalyticsTracker> eventProvider;
    private Provider<DisclaimerTextProvider> disclaimerTextProvider;
    private Provider<ServiceTypeFilter> serviceTypeFilterProvider;
    private Provider<SummaryAssembler> summaryAssemblerProvider;
    private Provider<DriverAnalyticsTracker> driverAnalyticsProvider;
    private Provider<ServiceTypeProvider>  serviceTypeProvider;

    @Override
    public Object get() {
        return provideController();
    }

    public GoShopBookingSummaryController provideController() {
        // Providers are read in createController's parameter order, not field order, and get() is
        // called on every provider each time, so a provider that builds new objects gives a fresh
        // set per call.
        return createController(module, fragmentProvider.get(), dataSourceProvider.get(), eventProvider.get(), presenterProvider.get(), driverAnalyticsProvider.get(), disclaimerTextProvider.get(), serviceTypeFilterProvider.get(), serviceTypeProvider.get(), summaryAssemblerProvider.get());
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with the given message if the module
     * returns null, so callers never see a null controller.
     */
    public static GoShopBookingSummaryController createController(BirdBookingSummaryInjector.BirdBookingSummaryModule module, BirdBookingSummaryFragment fragment, DataSource3 dataSource, CompositeAnalyticsTracker analyticsTracker, LocalBookingRepository bookingRepository, DriverAnalyticsTracker driverAnalyticsTracker, DisclaimerTextProvider disclaimerTextProvider, ServiceTypeFilter serviceTypeFilter, ServiceTypeProvider serviceTypeProvider, SummaryAssembler summaryAssembler) {
        return Preconditions.checkNotNull(module.provideBookingSummaryController(fragment, dataSource, analyticsTracker, bookingRepository, driverAnalyticsTracker, disclaimerTextProvider, serviceTypeFilter, serviceTypeProvider, summaryAssembler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
