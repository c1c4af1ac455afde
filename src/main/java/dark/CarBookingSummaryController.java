/*
 * Car flow counterpart of the bird controller factory. A constructor stores the module and nine
 * providers, and provideController reads each provider once per call in createController's
 * parameter order. The static createController delegates to the module's
 * provideBookingSummaryController and rejects null, yielding the same
 * GoShopBookingSummaryController type the bird flow uses.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.car.CarBookingSummaryInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CarBookingSummaryController implements Factory {
    private Provider<DriverAnalyticsTracker> driverAnalyticsProvider;
    private Provider<LocalBookingRepository> presenterProvider;
    private CarBookingSummaryInjector.CarBookingSummaryModule module;
    private Provider<ServiceTypeProvider> serviceTypeProvider;
    private Provider<DisclaimerTextProvider> disclaimerTextProvider;
    private Provider<CarBookingSummaryFragment> fragmentProvider;
    private Provider<SummaryAssembler> summaryAssemblerProvider;
    private Provider<ServiceTypeFilter> serviceTypeFilterProvider;
    private Provider<CompositeAnalyticsTracker> eventProvider;
    private Provider<DataSource3> dataSourceProvider;

    /**
     * Arguments are stored as given, with no null check, so a null provider fails only when
     * provideController first calls get() on it. Each provider parameter has a distinct type
     * argument, so swapped providers do not compile even though this order differs from
     * createController's.
     */
    public CarBookingSummaryController(Provider<DriverAnalyticsTracker> driverAnalyticsProvider,
        Provider<LocalBookingRepository> presenterProvider,
        CarBookingSummaryInjector.CarBookingSummaryModule module,
        Provider<ServiceTypeProvider> serviceTypeProvider,
        Provider<DisclaimerTextProvider> disclaimerTextProvider,
        Provider<CarBookingSummaryFragment> fragmentProvider,
        Provider<SummaryAssembler> summaryAssemblerProvider,
        Provider<ServiceTypeFilter> serviceTypeFilterProvider,
        Provider<CompositeAnalyticsTracker> eventProvider,
        Provider<DataSource3> dataSourceProvider) {
        this.driverAnalyticsProvider = driverAnalyticsProvider;
        this.presenterProvider = presenterProvider;
        this.module = module;
        this.serviceTypeProvider = serviceTypeProvider;
        this.disclaimerTextProvider = disclaimerTextProvider;
        this.fragmentProvider = fragmentProvider;
        this.summaryAssemblerProvider = summaryAssemblerProvider;
        this.serviceTypeFilterProvider = serviceTypeFilterProvider;
        this.eventProvider = eventProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        return provideController();
    }

    public GoShopBookingSummaryController provideController() {
        // The order is fragment, DataSource3, composite tracker, repository, driver tracker,
        // disclaimer text, service type filter, service type provider and assembler. Every call
        // reads all ten providers again.
        return createController(this.module, this.fragmentProvider.get(), this.dataSourceProvider.get(), this.eventProvider.get(), this.presenterProvider.get(), this.driverAnalyticsProvider.get(), this.disclaimerTextProvider.get(), this.serviceTypeFilterProvider.get(), this.serviceTypeProvider.get(), this.summaryAssemblerProvider.get());
    }

    /**
     * The parameter named presenter is the LocalBookingRepository. A null controller from the
     * module throws NullPointerException.
     */
    public static GoShopBookingSummaryController createController(CarBookingSummaryInjector.CarBookingSummaryModule module, CarBookingSummaryFragment fragment, DataSource3 source3, CompositeAnalyticsTracker analyticsTracker, LocalBookingRepository presenter, DriverAnalyticsTracker driverAnalyticsTracker, DisclaimerTextProvider disclaimerTextProvider, ServiceTypeFilter serviceTypeFilter, ServiceTypeProvider serviceTypeProvider, SummaryAssembler summaryAssembler) {
        return Preconditions.checkNotNull(module.provideBookingSummaryController(fragment, source3, analyticsTracker, presenter, driverAnalyticsTracker, disclaimerTextProvider, serviceTypeFilter, serviceTypeProvider, summaryAssembler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
