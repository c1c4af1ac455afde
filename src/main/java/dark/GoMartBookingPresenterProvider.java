/*
 * Creates the SendBookingNotesPresenter for the GoMart booking summary. provide() draws nine
 * values from their providers: fragment, data source, composite tracker, booking repository,
 * driver tracker, disclaimer text, service type filter, service type provider and summary
 * assembler. It hands them with the module to the static method, which calls
 * provideSendBookingNotesPresenter and turns a null result into a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.gomart.GoMartBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMartBookingPresenterProvider implements Factory {
    private Provider<GoMartBookingSummaryFragment> fragmentProvider;
    private GoMartBookingSummaryInjector.GoMartBookingSummaryModule module;
    private Provider<DataSource3> dataSourceProvider;
    private Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<DriverAnalyticsTracker> analyticsProvider;
    private Provider<DisclaimerTextProvider> disclaimerTextProvider;
    private Provider<ServiceTypeFilter> serviceTypeFilterProvider;
    private Provider<ServiceTypeProvider> serviceTypeProvider;
    private Provider<SummaryAssembler> summaryAssemblerProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Each call asks every provider again, so whether the presenter's dependencies are shared or
     * new depends on the providers themselves.
     */
    public SendBookingNotesPresenter provide() {
        return proxyProvidePresenter(module, fragmentProvider.get(), dataSourceProvider.get(), analyticsTrackerProvider.get(), bookingRepositoryProvider.get(), analyticsProvider.get(), disclaimerTextProvider.get(), serviceTypeFilterProvider.get(), serviceTypeProvider.get(), summaryAssemblerProvider.get());
    }

    /**
     * GoMartBookingSummaryComponent calls this directly, supplying the summary assembler it builds
     * just before.
     */
    public static SendBookingNotesPresenter proxyProvidePresenter(GoMartBookingSummaryInjector.GoMartBookingSummaryModule goMartBookingSummaryModule, GoMartBookingSummaryFragment goMartBookingSummaryFragment, DataSource3 dataSource, CompositeAnalyticsTracker analyticsTracker, LocalBookingRepository bookingRepository, DriverAnalyticsTracker driverAnalyticsTracker, DisclaimerTextProvider disclaimerTextProvider, ServiceTypeFilter serviceTypeFilter, ServiceTypeProvider serviceTypeProvider, SummaryAssembler summaryAssembler) {
        return Preconditions.checkNotNull(goMartBookingSummaryModule.provideSendBookingNotesPresenter(goMartBookingSummaryFragment, dataSource, analyticsTracker, bookingRepository, driverAnalyticsTracker, disclaimerTextProvider, serviceTypeFilter, serviceTypeProvider, summaryAssembler),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
