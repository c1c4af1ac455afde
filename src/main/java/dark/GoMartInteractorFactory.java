/*
 * Builds the GoMart PaymentDetailsFactory by handing a fragment, a booking repository, an order
 * information repository and a BookingSummaryMap to module.provideController. get() goes through
 * the no-argument provideInteractor, which reads one value from each provider on every call and
 * forwards them to the static overload. The static overload makes the module call and rejects a
 * null result, so a caller that already holds plain values can use it directly.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.gomart.GoMartDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMartInteractorFactory implements Factory {
    private GoMartDropOffScreenInjector.GoMartDropOffModule module;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> bookingSummaryMapProvider;
    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;
    private Provider<MartDropOffFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideInteractor();
    }

    public PaymentDetailsFactory provideInteractor() {
        // Providers are read left to right in the static method's parameter order: the fragment
        // first and the summary map last, which differs from the order the fields are declared in.
        return provideInteractor(this.module, this.fragmentProvider.get(), this.bookingRepositoryProvider.get(), this.orderInformationRepositoryProvider.get(), this.bookingSummaryMapProvider.get());
    }

    public static PaymentDetailsFactory provideInteractor(GoMartDropOffScreenInjector.GoMartDropOffModule module, MartDropOffFragment fragment, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
        PaymentDetailsFactory controller = module.provideController(fragment, bookingRepository, orderInformationRepository, bookingSummaryMap);
        // A null from module.provideController throws NullPointerException with this message, so
        // callers never receive null.
        return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    }
}
