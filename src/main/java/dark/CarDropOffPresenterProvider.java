/*
 * Builds the car drop-off PaymentDetailsFactory through the module's providePaymentDetailsFactory.
 * Its inputs are the fragment, the local booking repository, the order information repository and
 * the badge map. get and getPresenter resolve all four providers on every call, so each call goes
 * back to the module with freshly resolved values. SGCarDropOffComponent skips the providers and
 * calls the static providePresenter with values it builds itself.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.sgCar.SGCarDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarDropOffPresenterProvider implements Factory {
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> endpointProvider;
    private Provider<DropOffBaseFragment<?>> fragmentProvider;
    private Provider<OrderInformationRepository> dataSourceProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule;

    @Override
    public Object get() {
        return getPresenter();
    }

    public PaymentDetailsFactory getPresenter() {
        // The providers are resolved in the parameter order of providePresenter, not in the order
        // the fields are declared.
        return providePresenter(this.carDropOffModule, this.fragmentProvider.get(), this.bookingRepositoryProvider.get(), this.dataSourceProvider.get(), this.endpointProvider.get());
    }

    public static PaymentDetailsFactory providePresenter(SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule, DropOffBaseFragment<?> carDropOffFragment, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository,
            BookingSummaryMap<BadgeEntity, BaseBadge> endpoint) {
        return Preconditions.checkNotNull(carDropOffModule.providePaymentDetailsFactory(carDropOffFragment, bookingRepository, orderInformationRepository, endpoint), "Cannot return null from a non-@Nullable @Provides method");
    }
}
