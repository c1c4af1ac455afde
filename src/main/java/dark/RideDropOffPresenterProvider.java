/*
 * Ride counterpart of the car presenter factory. It builds a PaymentDetailsFactory through
 * RideDropOffModule.providePresenter from a RideDropOffFragment, the local booking repository, the
 * order information repository and the badge map. get and getPresenter resolve all four providers
 * on each call and pass the results to the static providePresenter.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.ride.RideDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideDropOffPresenterProvider implements Factory {
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> endpointProvider;
    private Provider<OrderInformationRepository> dataSourceProvider;
    private RideDropOffScreenInjector.RideDropOffModule rideDropOffModule;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<RideDropOffFragment> fragmentProvider;

    @Override
    public Object get() {
        return getPresenter();
    }

    public PaymentDetailsFactory getPresenter() {
        return providePresenter(this.rideDropOffModule, this.fragmentProvider.get(), this.bookingRepositoryProvider.get(), this.dataSourceProvider.get(), this.endpointProvider.get());
    }

    public static PaymentDetailsFactory providePresenter(RideDropOffScreenInjector.RideDropOffModule rideDropOffModule, RideDropOffFragment rideDropOffFragment, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository,
            BookingSummaryMap<BadgeEntity, BaseBadge> endpoint) {
        // The ride module's method for this is providePresenter, where the car module uses
        // providePaymentDetailsFactory. A null result throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(rideDropOffModule.providePresenter(rideDropOffFragment, bookingRepository, orderInformationRepository, endpoint), "Cannot return null from a non-@Nullable @Provides method");
    }
}
