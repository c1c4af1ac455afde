/*
 * Supplies the PaymentDetailsWidget for the ride multistop screen through the module's
 * provideScreenFeature.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.ride.RideMultistopScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for PaymentDetailsWidget. get resolves all three providers on every call, so no instance is
 * shared.
 */
public final class RideMultistopPresenterFactory implements Factory {
    private Provider<PaymentDetailsFactory> navigatorProvider;
    private Provider<LocalBookingRepository> repositoryProvider;
    /**
     * Held directly; its provideScreenFeature builds the widget.
     */
    private RideMultistopScreenInjector.RideMultistopModule rideModule;
    private Provider<GoRideFragment> fragmentProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Resolves the fragment, repository and navigator providers in that order before delegating.
     */
    public PaymentDetailsWidget createPresenter() {
        return providePresenter(this.rideModule, this.fragmentProvider.get(), this.repositoryProvider.get(), this.navigatorProvider.get());
    }

    /**
     * RideMultistopComponent.createFeature calls this directly with its own navigator; a null from
     * provideScreenFeature raises NullPointerException, so the result is never null.
     */
    public static PaymentDetailsWidget providePresenter(RideMultistopScreenInjector.RideMultistopModule rideMultistopModule, GoRideFragment goRideFragment, LocalBookingRepository bookingRepository2, PaymentDetailsFactory screenNavigator) {
        return Preconditions.checkNotNull(rideMultistopModule.provideScreenFeature(goRideFragment, bookingRepository2, screenNavigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
