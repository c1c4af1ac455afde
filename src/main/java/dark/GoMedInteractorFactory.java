/*
 * Creates the GoMed PaymentDetailsFactory by calling module.provideInteractor with a fragment, a
 * booking repository, an order information repository and a BookingSummaryMap.
 * GoMedDropOffComponent calls the static overload with values it has already built or fetched. The
 * get() path instead reads one value from each provider per call, in parameter order.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.gomed.GoMedDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMedInteractorFactory implements Factory {
    private GoMedDropOffScreenInjector.GoMedDropOffModule module;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> bookingSummaryMapProvider;
    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;
    private Provider<GoMedFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideInteractor();
    }

    public PaymentDetailsFactory provideInteractor() {
        return provideInteractor(this.module, this.fragmentProvider.get(), this.bookingRepositoryProvider.get(), this.orderInformationRepositoryProvider.get(), this.bookingSummaryMapProvider.get());
    }

    public static PaymentDetailsFactory provideInteractor(GoMedDropOffScreenInjector.GoMedDropOffModule module, GoMedFragment fragment, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
        PaymentDetailsFactory interactor = module.provideInteractor(fragment, bookingRepository, orderInformationRepository, bookingSummaryMap);
        // A null interactor from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    }
}
