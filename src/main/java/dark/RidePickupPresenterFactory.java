/*
 * Supplies the ride pickup screen's PaymentDetailsWidget by passing the fragment, the local
 * booking repository and a PaymentDetailsFactory from its providers to the module.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.ride.RidePickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RidePickupPresenterFactory implements Factory<PaymentDetailsWidget> {
    private RidePickupScreenInjector.RidePickupModule module;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;
    private Provider<RidePickupFragment> fragmentProvider;

    @Override
    public PaymentDetailsWidget get() {
        return createViewModel();
    }

    /**
     * Reads all three providers on each call, so repeated get calls can build new widgets unless
     * the module or the providers reuse them.
     */
    public PaymentDetailsWidget createViewModel() {
        return provideViewModel(module, fragmentProvider.get(), bookingRepositoryProvider.get(), paymentDetailsFactoryProvider.get());
    }

    /**
     * Throws a NullPointerException with the shown message when the module returns null.
     */
    public static PaymentDetailsWidget provideViewModel(RidePickupScreenInjector.RidePickupModule module, RidePickupFragment instance, LocalBookingRepository instance2, PaymentDetailsFactory instance3) {
        return Preconditions.checkNotNull(module.providePaymentDetailsWidget(instance, instance2, instance3), "Cannot return null from a non-@Nullable @Provides method");
    }
}
