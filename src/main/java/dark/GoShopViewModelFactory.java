/*
 * Produces the GoShop flow's DisclaimerSource from the same four inputs as GoShopRepositoryFactory
 * through the module's provideDisclaimerSource. provideViewModel reads each provider on every
 * call, and the static createViewModel does the module call and the null check.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.goshop.GoShopBookingSummaryInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoShopViewModelFactory implements Factory {
    private GoShopBookingSummaryInjector.GoShopBookingSummaryModule module;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> callbackProvider;
    private Provider<GoShopSummaryFragment> controllerProvider;
    private Provider<OrderInformationRepository> interactorProvider;
    private Provider<LocalBookingRepository> presenterProvider;

    @Override
    public Object get() {
        return provideViewModel();
    }

    public DisclaimerSource provideViewModel() {
        // Arguments are fragment from controllerProvider, repository from presenterProvider, order
        // information from interactorProvider and badge map from callbackProvider.
        return createViewModel(module, controllerProvider.get(), presenterProvider.get(), interactorProvider.get(), callbackProvider.get());
    }

    /**
     * A null DisclaimerSource throws NullPointerException instead of reaching the disclaimers
     * view.
     */
    public static DisclaimerSource createViewModel(GoShopBookingSummaryInjector.GoShopBookingSummaryModule module, GoShopSummaryFragment fragment, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> callback) {
        return Preconditions.checkNotNull(module.provideDisclaimerSource(fragment, bookingRepository, orderInformationRepository, callback), "Cannot return null from a non-@Nullable @Provides method");
    }
}
