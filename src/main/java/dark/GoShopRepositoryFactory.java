/*
 * Builds the GoShop flow's PaymentDetailsFactory from the fragment, booking repository,
 * OrderInformationRepository and badge map via the module's providePaymentDetailsFactory.
 * provideRepository reads four providers on each call, and the static createRepository does the
 * module call and the null check.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.goshop.GoShopBookingSummaryInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoShopRepositoryFactory implements Factory {
    private GoShopBookingSummaryInjector.GoShopBookingSummaryModule module;
    private Provider<LocalBookingRepository> presenterProvider;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> callbackProvider;
    private Provider<GoShopSummaryFragment> controllerProvider;
    private Provider<OrderInformationRepository> interactorProvider;

    @Override
    public Object get() {
        return provideRepository();
    }

    public PaymentDetailsFactory provideRepository() {
        // controllerProvider gives the fragment, presenterProvider the repository,
        // interactorProvider the OrderInformationRepository and callbackProvider the badge map.
        return createRepository(module, controllerProvider.get(), presenterProvider.get(), interactorProvider.get(), callbackProvider.get());
    }

    /**
     * A null payment-details factory from the module throws NullPointerException.
     */
    public static PaymentDetailsFactory createRepository(GoShopBookingSummaryInjector.GoShopBookingSummaryModule module, GoShopSummaryFragment fragment, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> callback) {
        return Preconditions.checkNotNull(module.providePaymentDetailsFactory(fragment, bookingRepository, orderInformationRepository, callback), "Cannot return null from a non-@Nullable @Provides method");
    }
}
