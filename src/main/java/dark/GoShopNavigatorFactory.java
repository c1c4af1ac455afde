/*
 * Supplies the BookingFeesView for the GoShop summary. createNavigator reads the four providers
 * once each, and the static provideNavigator has the module build the view, rejecting a null
 * result. GoShopBookingSummaryComponent calls provideNavigator directly with its own arguments.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.goshop.GoShopBookingSummaryInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoShopNavigatorFactory implements Factory {
    private Provider<BookingFeesOnboardingHost> navigatorProvider;
    private GoShopBookingSummaryInjector.GoShopBookingSummaryModule moduleInstance;
    private Provider<LocalBookingRepository> apProvider;
    private Provider<GoShopSummaryFragment> fragmentProvider;
    private Provider<ServiceTypeFilter> dataProvider;

    @Override
    public Object get() {
        return createNavigator();
    }

    public BookingFeesView createNavigator() {
        // dataProvider fills the ServiceTypeFilter slot and navigatorProvider the
        // BookingFeesOnboardingHost slot; only the types decide the match.
        return provideNavigator(moduleInstance, fragmentProvider.get(), apProvider.get(), dataProvider.get(), navigatorProvider.get());
    }

    public static BookingFeesView provideNavigator(GoShopBookingSummaryInjector.GoShopBookingSummaryModule module, GoShopSummaryFragment fragment, LocalBookingRepository bookingRepository, ServiceTypeFilter data, BookingFeesOnboardingHost navigator) {
        return Preconditions.checkNotNull(module.provideBookingFeesView(fragment, bookingRepository, data, navigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
