/*
 * Produces the PaymentDetailsFactory that RideMultistopPresenterFactory consumes, by calling the
 * module's provideScreenNavigator with the fragment, a repository, screen state and a booking
 * summary map.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.ride.RideMultistopScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Despite its name, this factory yields a PaymentDetailsFactory. get resolves all four providers each
 * time, including a new stream from streamProvider.
 */
public final class RideMultistopPresenterProvider implements Factory {
    private Provider<OrderInformationRepository> screenStateProvider;
    private RideMultistopScreenInjector.RideMultistopModule rideModule;
    private Provider<GoRideFragment> fragmentProvider;
    private Provider<LocalBookingRepository> repositoryProvider;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> streamProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    public PaymentDetailsFactory createRepository() {
        // Providers are read left to right: fragment, repository, screen state, then stream.
        return provideRepository(this.rideModule, this.fragmentProvider.get(), this.repositoryProvider.get(), this.screenStateProvider.get(), this.streamProvider.get());
    }

    /**
     * RideMultistopComponent.createNavigator calls this directly, passing the session store as the
     * repository and the permission checker as the screen state; a null from the module throws
     * NullPointerException.
     */
    public static PaymentDetailsFactory provideRepository(RideMultistopScreenInjector.RideMultistopModule rideMultistopModule, GoRideFragment goRideFragment, LocalBookingRepository bookingRepository2, OrderInformationRepository screenState, BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
        return Preconditions.checkNotNull(rideMultistopModule.provideScreenNavigator(goRideFragment, bookingRepository2, screenState, bookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
