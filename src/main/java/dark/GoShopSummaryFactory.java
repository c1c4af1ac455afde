/*
 * Supplies the SendBookingNotesPresenter for the GoShop summary. get calls createSummary, which
 * queries each of the nine providers once, and the static provideSummary has the module build the
 * presenter and refuses null. GoShopBookingSummaryComponent skips the providers and calls
 * provideSummary with values taken from its dependencies.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.goshop.GoShopBookingSummaryInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoShopSummaryFactory implements Factory {
    private Provider<GoShopSummaryFragment> fragmentProvider;
    private Provider<SummaryAssembler> analyticsProvider;
    private GoShopBookingSummaryInjector.GoShopBookingSummaryModule moduleInstance;
    private Provider<LocalBookingRepository> apProvider;
    private Provider<DriverAnalyticsTracker> dataProvider;
    private Provider<DataSource3> repositoryProvider;
    private Provider<CompositeAnalyticsTracker> streamProvider;
    private Provider<ServiceTypeProvider> formatterProvider;
    private Provider<ServiceTypeFilter> dataProvider2;
    private Provider<DisclaimerTextProvider> interactorProvider;

    @Override
    public Object get() {
        return createSummary();
    }

    public SendBookingNotesPresenter createSummary() {
        // Matching is by type: dataProvider gives the DriverAnalyticsTracker, dataProvider2 the
        // ServiceTypeFilter, repositoryProvider the DataSource3, and analyticsProvider the
        // SummaryAssembler that goes last.
        return provideSummary(moduleInstance, fragmentProvider.get(), repositoryProvider.get(), streamProvider.get(), apProvider.get(), dataProvider.get(), interactorProvider.get(), dataProvider2.get(), formatterProvider.get(), analyticsProvider.get());
    }

    public static SendBookingNotesPresenter provideSummary(GoShopBookingSummaryInjector.GoShopBookingSummaryModule module, GoShopSummaryFragment fragment, DataSource3 repository, CompositeAnalyticsTracker stream, LocalBookingRepository bookingRepository, DriverAnalyticsTracker data, DisclaimerTextProvider interactor, ServiceTypeFilter data2, ServiceTypeProvider formatter, SummaryAssembler analytics) {
        // A null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideSendBookingNotesPresenter(fragment, repository, stream, bookingRepository, data, interactor, data2, formatter, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}
