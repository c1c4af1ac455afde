/*
 * Builds the PaymentDetailsWidget for the car drop-off screen through
 * CarDropOffModule.providePaymentDetailsWidget, using the fragment, the local booking repository
 * and a PaymentDetailsFactory. It resolves all three providers on every get() call and throws
 * NullPointerException if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.car.CarDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarPaymentDetailsWidgetFactory implements Factory {
    private CarDropOffScreenInjector.CarDropOffModule module;

    private Provider<CarDropOffFragment> fragmentProvider;

    private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;

    private Provider<LocalBookingRepository> bookingRepository2Provider;

    @Override
    public Object get() {
        return providePresenter();
    }

    public PaymentDetailsWidget providePresenter() {
        // The module takes the booking repository before the payment details factory, which is the
        // reverse of the field order.
        return proxyProvidePresenter(this.module, this.fragmentProvider.get(), this.bookingRepository2Provider.get(), this.paymentDetailsFactoryProvider.get());
    }

    public static PaymentDetailsWidget proxyProvidePresenter(CarDropOffScreenInjector.CarDropOffModule carDropOffModule, CarDropOffFragment carDropOffFragment, LocalBookingRepository bookingRepository2, PaymentDetailsFactory paymentDetailsFactory) {
        return Preconditions.checkNotNull(carDropOffModule.providePaymentDetailsWidget(carDropOffFragment, bookingRepository2, paymentDetailsFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
