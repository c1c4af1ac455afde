/*
 * Produces a PaymentDetailsFactory for CarBookingSummaryFragment by handing the fragment, a
 * LocalBookingRepository, an OrderInformationRepository and a badge map to
 * CarBookingSummaryModule.providePaymentDetailsFactory. CarBookingSummaryComponent calls the
 * static method directly. create() and get() serve the Provider path, pulling one value from every
 * provider on each call.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.car.CarBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarBookingRequestFactory implements Factory {

    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;

    private Provider<LocalBookingRepository> bookingRepositoryProvider;

    private Provider<CarBookingSummaryFragment> fragmentProvider;

    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> badgeMapProvider;

    private CarBookingSummaryInjector.CarBookingSummaryModule module;

    /**
     * A null from the module is turned into a NullPointerException carrying the message below, so
     * callers never see null.
     */
    public static PaymentDetailsFactory providePaymentDetailsFactory(CarBookingSummaryInjector.CarBookingSummaryModule carBookingSummaryModule, CarBookingSummaryFragment carBookingSummaryFragment, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
        return Preconditions.checkNotNull(carBookingSummaryModule.providePaymentDetailsFactory(carBookingSummaryFragment, bookingRepository, orderInformationRepository, bookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
    }

    public PaymentDetailsFactory create() {
        // Arguments follow the static method's parameter order, not field declaration order.
        return providePaymentDetailsFactory(this.module, this.fragmentProvider.get(), this.bookingRepositoryProvider.get(), this.orderInformationRepositoryProvider.get(), this.badgeMapProvider.get());
    }

    @Override
    public final Object get() {
        return create();
    }
}
