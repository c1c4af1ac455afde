/*
 * Supplies the ride pickup screen's PaymentDetailsFactory. createDetails pulls the fragment, local
 * booking repository, order information repository and booking summary map from their providers
 * and passes them to the module.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.ride.RidePickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RidePickupDetailsFactory implements Factory<PaymentDetailsFactory> {
    private RidePickupScreenInjector.RidePickupModule module;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> repositoryProvider;
    private Provider<RidePickupFragment> fragmentProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;

    @Override
    public PaymentDetailsFactory get() {
        return createDetails();
    }

    /**
     * Every call asks each provider again, so whether instances are reused depends on the
     * providers.
     */
    public PaymentDetailsFactory createDetails() {
        return provideDetails(module, fragmentProvider.get(), bookingRepositoryProvider.get(), orderInformationRepositoryProvider.get(), repositoryProvider.get());
    }

    /**
     * Throws a NullPointerException with the shown message if the module's provider method returns
     * null.
     */
    public static PaymentDetailsFactory provideDetails(RidePickupScreenInjector.RidePickupModule module, RidePickupFragment instance, LocalBookingRepository instance2, OrderInformationRepository instance3, BookingSummaryMap<BadgeEntity, BaseBadge> instance4) {
        return Preconditions.checkNotNull(module.providePaymentDetailsFactory(instance, instance2, instance3, instance4), "Cannot return null from a non-@Nullable @Provides method");
    }
}
