/*
 * Gets a PaymentDetailsFactory from the booking module's providePaymentDetailsFactory, feeding it
 * an OrderInformationRepository and a BookingSummaryMap of BadgeEntity to BaseBadge. The instance
 * path runs from get to createCoordinator and reads both providers, while the static
 * provideCoordinator takes ready values so a component can call it without provider objects.
 */
package dark;

import static dagger.internal.Preconditions.checkNotNull;

import com.obvaria.driver.ulysses.booking.transport.TransportBookingScreenInjector;
import javax.inject.Provider;

public final class CoordinatorFactory implements Factory {
    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;

    private TransportBookingScreenInjector.TransportBookingModule module;

    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> pairProvider;

    public CoordinatorFactory(Provider<OrderInformationRepository> orderInformationRepositoryProvider,
        TransportBookingScreenInjector.TransportBookingModule module,
        Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> pairProvider) {
        this.orderInformationRepositoryProvider = orderInformationRepositoryProvider;
        this.module = module;
        this.pairProvider = pairProvider;
    }

    @Override
    public Object get() {
        return createCoordinator();
    }

    public PaymentDetailsFactory createCoordinator() {
        // Each call reads both providers again, so whether the repository and map are shared
        // depends only on what those providers return.
        return provideCoordinator(module, orderInformationRepositoryProvider.get(), pairProvider.get());
    }

    public static PaymentDetailsFactory provideCoordinator(TransportBookingScreenInjector.TransportBookingModule module, OrderInformationRepository repository, BookingSummaryMap<BadgeEntity, BaseBadge> driverProfile) {
        // A null result from the module fails here with a NullPointerException instead of reaching
        // the caller.
        return checkNotNull(module.providePaymentDetailsFactory(repository, driverProfile), "Cannot return null from a non-@Nullable @Provides method");
    }

}
