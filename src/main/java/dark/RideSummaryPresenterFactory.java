package dark;

import com.obvaria.driver.ulysses.summary.transport.ride.RideBookingSummaryInjector;

/**
 * Supplies the ride presenter. Each get() builds a new GoShopBookingSummaryController from the
 * current provider values.
 */
public final class RideSummaryPresenterFactory implements cpA {
    private cwK<DataSource3> logger;
    private cwK<DisclaimerTextProvider> formatterProvider;
    private cwK<ServiceTypeProvider> settingsProvider;
    private cwK<BookingRepository2> apProvider;
    private RideBookingSummaryInjector.RideBookingSummaryModule moduleInstance;
    private cwK<DriverAnalyticsTracker> analyticsTracker;
    private cwK<ServiceTypeFilter> navigatorProvider;
    private cwK<RideSummaryFragment> fragmentProvider;
    private cwK<AnalyticsTracker5> resourceProvider;
    private cwK<SummaryAssembler> interactorProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public GoShopBookingSummaryController createPresenter() {
        // The field names do not describe the slots they fill; for example, logger supplies
        // DataSource3 and resourceProvider supplies AnalyticsTracker5. Match arguments by type.
        return providePresenter(moduleInstance, fragmentProvider.get(), logger.get(), resourceProvider.get(), apProvider.get(), analyticsTracker.get(), formatterProvider.get(), navigatorProvider.get(), settingsProvider.get(), interactorProvider.get());
    }

    public static GoShopBookingSummaryController providePresenter(RideBookingSummaryInjector.RideBookingSummaryModule module, RideSummaryFragment summary, DataSource3 logger, AnalyticsTracker5 resourceProvider, BookingRepository2 ap, DriverAnalyticsTracker analyticsTracker, DisclaimerTextProvider formatter, ServiceTypeFilter navigator, ServiceTypeProvider settings, SummaryAssembler interactor) {
        return cpF.Ι(module.provideBookingSummaryController(summary, logger, resourceProvider, ap, analyticsTracker, formatter, navigator, settings, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
