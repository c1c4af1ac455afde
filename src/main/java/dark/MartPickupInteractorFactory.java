/*
 * Builds a PaymentDetailsFactory: get() calls createInteractor, which reads the
 * PickupMartFragment, LocalBookingRepository, OrderInformationRepository and BookingSummaryMap
 * providers in that order. It then hands their values to the injector module's provideInteractor.
 * Preconditions.checkNotNull turns a null module result into a NullPointerException carrying the
 * given message, so get() never returns null.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MartPickupInteractorFactory implements Factory {
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> cartItemsProvider;
    private Provider<LocalBookingRepository> bookingProvider;
    private Provider<OrderInformationRepository> priceProvider;
    private Provider<PickupMartFragment> sessionProvider;
    private GoMartPickupScreenInjector.Module module;

    @Override
    public Object get() {
        return createInteractor();
    }

    public PaymentDetailsFactory createInteractor() {
        return provideInteractor(this.module, this.sessionProvider.get(), this.bookingProvider.get(), this.priceProvider.get(), this.cartItemsProvider.get());
    }

    /**
     * Static, so it can be called without a factory instance; the module is passed in as the first
     * argument.
     */
    public static PaymentDetailsFactory provideInteractor(GoMartPickupScreenInjector.Module m, PickupMartFragment address, LocalBookingRepository destination, OrderInformationRepository goMartPickupOrderDetailsRepositoryImpl, BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
        return Preconditions.checkNotNull(m.provideInteractor(address, destination, goMartPickupOrderDetailsRepositoryImpl, bookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
