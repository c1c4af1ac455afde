/*
 * Builds the ride drop-off PaymentDetailsWidget through RideDropOffModule.provideRouter from the
 * RideDropOffFragment, the local booking repository and a PaymentDetailsFactory. Each provider is
 * resolved anew on every getRouter call.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.ride.RideDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideDropOffRouterProvider implements Factory {
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<RideDropOffFragment> fragmentProvider;
    private Provider<PaymentDetailsFactory> presenterProvider;
    private RideDropOffScreenInjector.RideDropOffModule rideDropOffModule;

    @Override
    public Object get() {
        return getRouter();
    }

    public PaymentDetailsWidget getRouter() {
        // Resolves fragment, then repository, then presenter, matching provideRouter's parameter
        // order rather than the order the fields are declared.
        return provideRouter(this.rideDropOffModule, this.fragmentProvider.get(), this.bookingRepositoryProvider.get(), this.presenterProvider.get());
    }

    public static PaymentDetailsWidget provideRouter(RideDropOffScreenInjector.RideDropOffModule rideDropOffModule, RideDropOffFragment fragment, LocalBookingRepository bookingRepository, PaymentDetailsFactory presenter) {
        // A null widget from the module throws NullPointerException here.
        return Preconditions.checkNotNull(rideDropOffModule.provideRouter(fragment, bookingRepository, presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
