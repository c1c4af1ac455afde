/*
 * Supplies a SendBookingNotesPresenter for the GoMed booking summary. get calls createSummary,
 * which reads each of the nine providers once and passes the values, with the module, to the
 * static provideSummary. There the module builds the presenter and a null result is refused.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.gomed.GoMedBookingSummaryInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMedSummaryPresenterFactory implements Factory {
    private Provider<ServiceTypeFilter> fragmentProvider;
    private Provider<CompositeAnalyticsTracker> streamProvider;
    private Provider<GoMedBookingSummaryFragment> dataProvider;
    private GoMedBookingSummaryInjector.GoMedBookingSummaryModule moduleInstance;
    private Provider<LocalBookingRepository> apProvider;
    private Provider<DataSource3> repositoryProvider;
    private Provider<SummaryAssembler> routerProvider;
    private Provider<DriverAnalyticsTracker> analyticsProvider;
    private Provider<ServiceTypeProvider> formatterProvider;
    private Provider<DisclaimerTextProvider> interactorProvider;

    @Override
    public Object get() {
        return createSummary();
    }

    public SendBookingNotesPresenter createSummary() {
        // Arguments are matched by type, not by field name: dataProvider fills the fragment slot,
        // streamProvider the CompositeAnalyticsTracker, fragmentProvider the ServiceTypeFilter and
        // routerProvider the SummaryAssembler. Java evaluates arguments left to right, so the
        // providers are queried in this order.
        return provideSummary(moduleInstance, dataProvider.get(), repositoryProvider.get(), streamProvider.get(), apProvider.get(), analyticsProvider.get(), interactorProvider.get(), fragmentProvider.get(), formatterProvider.get(), routerProvider.get());
    }

    public static SendBookingNotesPresenter provideSummary(GoMedBookingSummaryInjector.GoMedBookingSummaryModule module, GoMedBookingSummaryFragment fragment, DataSource3 repository, CompositeAnalyticsTracker stream, LocalBookingRepository bookingRepository, DriverAnalyticsTracker analytics, DisclaimerTextProvider interactor, ServiceTypeFilter fragment2, ServiceTypeProvider formatter, SummaryAssembler router) {
        // A null from the module raises NullPointerException with the message below instead of
        // being returned.
        return Preconditions.checkNotNull(module.provideSendBookingNotesPresenter(fragment, repository, stream, bookingRepository, analytics, interactor, fragment2, formatter, router), "Cannot return null from a non-@Nullable @Provides method");
    }
}
