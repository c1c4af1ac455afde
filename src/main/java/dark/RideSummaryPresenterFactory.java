/*
 * Supplies the ride summary presenter, typed GoShopBookingSummaryController. createPresenter reads
 * each of the nine providers once, in argument order, and the static providePresenter forwards
 * everything to the module's provideBookingSummaryController, throwing NullPointerException if
 * that returns null. RideBookingSummaryComponent calls providePresenter directly and fills the
 * SummaryAssembler slot with its buildInteractor result.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.ride.RideBookingSummaryInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideSummaryPresenterFactory implements Factory {
    private Provider<DataSource3> logger;
    private Provider<DisclaimerTextProvider> formatterProvider;
    private Provider<ServiceTypeProvider> settingsProvider;
    private Provider<LocalBookingRepository> apProvider;
    /**
     * The module is held directly, not through a Provider, and is the object that actually
     * constructs the presenter.
     */
    private RideBookingSummaryInjector.RideBookingSummaryModule moduleInstance;
    private Provider<DriverAnalyticsTracker> analyticsTracker;
    private Provider<ServiceTypeFilter> navigatorProvider;
    private Provider<RideSummaryFragment> fragmentProvider;
    private Provider<CompositeAnalyticsTracker> resourceProvider;
    private Provider<SummaryAssembler> interactorProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Returns the typed presenter; get wraps this and returns it as Object for the raw Factory
     * interface.
     */
    public GoShopBookingSummaryController createPresenter() {
        // The field names do not describe the slots they fill; for example, logger supplies
        // DataSource3 and resourceProvider supplies CompositeAnalyticsTracker. Match arguments by type.
        return providePresenter(moduleInstance, fragmentProvider.get(), logger.get(), resourceProvider.get(), apProvider.get(), analyticsTracker.get(), formatterProvider.get(), navigatorProvider.get(), settingsProvider.get(), interactorProvider.get());
    }

    /**
     * The module receives the arguments unchanged and in the same order, from the fragment through
     * to the SummaryAssembler.
     */
    public static GoShopBookingSummaryController providePresenter(RideBookingSummaryInjector.RideBookingSummaryModule module, RideSummaryFragment summary, DataSource3 logger, CompositeAnalyticsTracker resourceProvider, LocalBookingRepository bookingRepository, DriverAnalyticsTracker analyticsTracker, DisclaimerTextProvider formatter, ServiceTypeFilter navigator, ServiceTypeProvider settings, SummaryAssembler interactor) {
        return Preconditions.checkNotNull(module.provideBookingSummaryController(summary, logger, resourceProvider, bookingRepository, analyticsTracker, formatter, navigator, settings, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
