/*
 * Makes the PaymentDetailsWidget for the CarXtra screen by resolving the fragment, booking
 * repository and a PaymentDetailsFactory from providers and handing them with the module to
 * module.provideUnit; a null result becomes a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.carXtra.CarXtraDropOffScreenInjector;

import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

public final class CarXtraPaymentDetailsWidgetFactory implements Factory {
    private Provider<LocalBookingRepository> bookingRepositoryProvider;

    /**
     * Yields the same type that CarXtraPaymentDetailsFactoryFactory produces, so the widget is
     * built on top of a payment details factory.
     */
    private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;

    private Provider<CarXtraChipFragment> fragmentProvider;

    private CarXtraDropOffScreenInjector.CarDropOffModule module;

    @Override
    public Object get() {
        return createUnit();
    }

    public PaymentDetailsWidget createUnit() {
        return provideUnit(module, fragmentProvider.get(), bookingRepositoryProvider.get(), paymentDetailsFactoryProvider.get());
    }

    public static PaymentDetailsWidget provideUnit(CarXtraDropOffScreenInjector.CarDropOffModule module,
        CarXtraChipFragment fragment, LocalBookingRepository bookingRepository,
        PaymentDetailsFactory paymentDetailsFactory) {
        return checkNotNull(module.provideUnit(fragment, bookingRepository, paymentDetailsFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
