package dark;

import com.obvaria.driver.ulysses.summary.shopping.goshop.GoShopBookingSummaryInjector;

/**
 * Produces the GoShop SendBookingNotesPresenter; each get() makes a new one.
 */
public final class GoShopSummaryFactory implements cpA {
    private cwK<GoShopSummaryFragment> fragmentProvider;
    private cwK<SummaryAssembler> analyticsProvider;
    private GoShopBookingSummaryInjector.GoShopBookingSummaryModule moduleInstance;
    private cwK<BookingRepository2> apProvider;
    private cwK<DriverAnalyticsTracker> dataProvider;
    private cwK<DataSource3> repositoryProvider;
    private cwK<AnalyticsTracker5> streamProvider;
    private cwK<ServiceTypeProvider> formatterProvider;
    private cwK<ServiceTypeFilter> dataProvider2;
    private cwK<DisclaimerTextProvider> interactorProvider;

    @Override
    public Object get() {
        return createSummary();
    }

    public SendBookingNotesPresenter createSummary() {
        // The field names do not describe their slots: dataProvider supplies
        // DriverAnalyticsTracker, dataProvider2 the ServiceTypeFilter, and analyticsProvider the
        // SummaryAssembler. Match arguments by type.
        return provideSummary(moduleInstance, fragmentProvider.get(), repositoryProvider.get(), streamProvider.get(), apProvider.get(), dataProvider.get(), interactorProvider.get(), dataProvider2.get(), formatterProvider.get(), analyticsProvider.get());
    }

    public static SendBookingNotesPresenter provideSummary(GoShopBookingSummaryInjector.GoShopBookingSummaryModule module, GoShopSummaryFragment fragment, DataSource3 repository, AnalyticsTracker5 stream, BookingRepository2 ap, DriverAnalyticsTracker data, DisclaimerTextProvider interactor, ServiceTypeFilter data2, ServiceTypeProvider formatter, SummaryAssembler analytics) {
        return cpF.Ι(module.provideSendBookingNotesPresenter(fragment, repository, stream, ap, data, interactor, data2, formatter, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}
