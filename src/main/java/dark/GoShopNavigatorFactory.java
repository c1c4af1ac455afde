package dark;

import com.obvaria.driver.ulysses.summary.shopping.goshop.GoShopBookingSummaryInjector;

/**
 * Produces the GoShop BookingFeesView; each get() makes a new one.
 */
public final class GoShopNavigatorFactory implements cpA {
    private cwK<BookingFeesOnboardingHost> navigatorProvider;
    private GoShopBookingSummaryInjector.GoShopBookingSummaryModule moduleInstance;
    private cwK<BookingRepository2> apProvider;
    private cwK<GoShopSummaryFragment> fragmentProvider;
    private cwK<ServiceTypeFilter> dataProvider;

    @Override
    public Object get() {
        return createNavigator();
    }

    public BookingFeesView createNavigator() {
        // dataProvider fills the ServiceTypeFilter slot and navigatorProvider fills the onboarding
        // host slot.
        return provideNavigator(moduleInstance, fragmentProvider.get(), apProvider.get(), dataProvider.get(), navigatorProvider.get());
    }

    public static BookingFeesView provideNavigator(GoShopBookingSummaryInjector.GoShopBookingSummaryModule module, GoShopSummaryFragment fragment, BookingRepository2 ap, ServiceTypeFilter data, BookingFeesOnboardingHost navigator) {
        return cpF.Ι(module.provideBookingFeesView(fragment, ap, data, navigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
