/*
 * Builds the GoShopBookingSummaryController for CarXtraFragment by forwarding nine dependencies to
 * CarXtraBookingSummaryModule.provideBookingSummaryController. The static provideController does
 * the work and is invoked directly by CarXtraBookingSummaryComponent. create() fetches one value
 * from each of the nine providers per call and passes them in parameter order, and get() exposes
 * create() through the Factory interface.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.carXtra.CarXtraBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarXtraBookingDetailsFactory implements Factory {

    private Provider<LocalBookingRepository> bookingRepositoryProvider;

    private Provider<ServiceTypeFilter> serviceTypeFilterProvider;

    private Provider<DataSource3> dataSourceProvider;

    private Provider<CarXtraFragment> fragmentProvider;

    private Provider<ServiceTypeProvider> serviceTypeProviderProvider;

    private CarXtraBookingSummaryInjector.CarXtraBookingSummaryModule module;

    private Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

    private Provider<DisclaimerTextProvider> disclaimerTextProviderProvider;

    private Provider<SummaryAssembler> summaryAssemblerProvider;

    private Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

    public static GoShopBookingSummaryController provideController(CarXtraBookingSummaryInjector.CarXtraBookingSummaryModule carXtraBookingSummaryModule, CarXtraFragment carXtraFragment, DataSource3 dataSource3, CompositeAnalyticsTracker analyticsTracker5, LocalBookingRepository bookingRepository, DriverAnalyticsTracker driverAnalyticsTracker, DisclaimerTextProvider disclaimerTextProvider, ServiceTypeFilter serviceTypeFilter, ServiceTypeProvider serviceTypeProvider, SummaryAssembler summaryAssembler) {
        // The module's result is checked for null; a null raises a NullPointerException with the
        // message below instead of being returned.
        return Preconditions.checkNotNull(carXtraBookingSummaryModule.provideBookingSummaryController(carXtraFragment, dataSource3, analyticsTracker5, bookingRepository, driverAnalyticsTracker, disclaimerTextProvider, serviceTypeFilter, serviceTypeProvider, summaryAssembler), "Cannot return null from a non-@Nullable @Provides method");
    }

    public GoShopBookingSummaryController create() {
        // Argument order follows provideController's parameters, not the order in which the
        // provider fields are declared.
        return provideController(this.module, this.fragmentProvider.get(), this.dataSourceProvider.get(), this.analyticsTrackerProvider.get(), this.bookingRepositoryProvider.get(), this.driverAnalyticsTrackerProvider.get(), this.disclaimerTextProviderProvider.get(), this.serviceTypeFilterProvider.get(), this.serviceTypeProviderProvider.get(), this.summaryAssemblerProvider.get());
    }

    @Override
    public final Object get() {
        // Typed as Object, so callers going through the interface must cast to the controller
        // type.
        return create();
    }
}
