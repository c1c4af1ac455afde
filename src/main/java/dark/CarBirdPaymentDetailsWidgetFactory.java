/*
 * Builds a PaymentDetailsWidget from the CarBird module, the CarBirdFragment, the local booking
 * repository and a PaymentDetailsFactory. get() delegates to providePresenter(), which resolves
 * the three Providers and passes them to createPresenter().
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.bird.CarBirdDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarBirdPaymentDetailsWidgetFactory implements Factory {
    private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;
    private Provider<LocalBookingRepository> bookingRepository2Provider;
    private Provider<CarBirdFragment> carBirdDropOffFragmentProvider;
    private CarBirdDropOffScreenInjector.CarDropOffModule carDropOffModule;

    @Override
    public Object get() {
        return providePresenter();
    }

    /**
     * Resolves all three Providers on every call, in the module's order: fragment, repository,
     * then factory.
     */
    public PaymentDetailsWidget providePresenter() {
        return createPresenter(carDropOffModule, carBirdDropOffFragmentProvider.get(), bookingRepository2Provider.get(), paymentDetailsFactoryProvider.get());
    }

    /**
     * A null widget from providePaymentDetailsWidget is turned into a NullPointerException with
     * the message below.
     */
    public static PaymentDetailsWidget createPresenter(CarBirdDropOffScreenInjector.CarDropOffModule module, CarBirdFragment carBirdDropOffFragment, LocalBookingRepository bookingRepository2, PaymentDetailsFactory paymentDetailsFactory) {
        return Preconditions.checkNotNull(module.providePaymentDetailsWidget(carBirdDropOffFragment, bookingRepository2, paymentDetailsFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
