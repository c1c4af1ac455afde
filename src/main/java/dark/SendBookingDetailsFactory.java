/*
 * Builds a SendBookingDetailsPresenter for SendBookingSummaryFragment by handing nine dependencies
 * to SendBookingSummaryModule.provideSendBookingDetailsPresenter. The static method does the
 * construction and the null check. create() draws one value from each of the nine providers per
 * call and forwards them in parameter order, and get() returns that result through the Factory
 * interface.
 */
package dark;

import com.obvaria.driver.ulysses.summary.send.SendBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendBookingDetailsFactory implements Factory {

    private Provider<LocalBookingRepository> bookingRepositoryProvider;

    private Provider<DisclaimerTextProvider> disclaimerTextProviderProvider;

    private Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

    private Provider<SendBookingSummaryFragment> fragmentProvider;

    private Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

    private Provider<DataSource3> dataSourceProvider;

    private SendBookingSummaryInjector.SendBookingSummaryModule module;

    private Provider<SummaryAssembler> summaryAssemblerProvider;

    private Provider<ServiceTypeFilter> serviceTypeFilterProvider;

    private Provider<ServiceTypeProvider> serviceTypeProviderProvider;

    public static SendBookingDetailsPresenter provideSendBookingDetailsPresenter(SendBookingSummaryInjector.SendBookingSummaryModule sendBookingSummaryModule, SendBookingSummaryFragment sendBookingSummaryFragment, DataSource3 dataSource3, CompositeAnalyticsTracker analyticsTracker5, LocalBookingRepository bookingRepository, DriverAnalyticsTracker driverAnalyticsTracker, DisclaimerTextProvider disclaimerTextProvider, ServiceTypeFilter serviceTypeFilter, ServiceTypeProvider serviceTypeProvider, SummaryAssembler summaryAssembler) {
        // The module's return value passes through checkNotNull, so a null becomes a
        // NullPointerException carrying the message below instead of reaching the caller.
        return Preconditions.checkNotNull(sendBookingSummaryModule.provideSendBookingDetailsPresenter(sendBookingSummaryFragment, dataSource3, analyticsTracker5, bookingRepository, driverAnalyticsTracker, disclaimerTextProvider, serviceTypeFilter, serviceTypeProvider, summaryAssembler), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SendBookingDetailsPresenter create() {
        // The order matches the static method: fragment, data source, composite tracker, booking
        // repository, driver tracker, disclaimer text, service-type filter, service-type provider,
        // then summary assembler.
        return provideSendBookingDetailsPresenter(this.module, this.fragmentProvider.get(), this.dataSourceProvider.get(), this.analyticsTrackerProvider.get(), this.bookingRepositoryProvider.get(), this.driverAnalyticsTrackerProvider.get(), this.disclaimerTextProviderProvider.get(), this.serviceTypeFilterProvider.get(), this.serviceTypeProviderProvider.get(), this.summaryAssemblerProvider.get());
    }

    @Override
    public final Object get() {
        // Declared as Object, so interface callers receive an untyped presenter.
        return create();
    }
}
