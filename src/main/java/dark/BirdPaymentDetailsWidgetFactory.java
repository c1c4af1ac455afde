/*
 * Produces a PaymentDetailsWidget by resolving the drop-off fragment, the local booking repository
 * and a PaymentDetailsFactory, then passing them to the module's providePaymentDetailsWidget.
 * get() and providePresenter() return the same object, and the static createPresenter() performs
 * the module call and the null check.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.bird.BirdDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BirdPaymentDetailsWidgetFactory implements Factory {
    private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;
    private Provider<LocalBookingRepository> bookingRepository2Provider;
    private BirdDropOffScreenInjector.CarDropOffModule dropOffModule;
    private Provider<BirdDropOffFragment> birdDropOffFragmentProvider;

    /**
     * Only stores the three Providers and the module; the widget is built later, on each get() or
     * providePresenter() call.
     */
    public BirdPaymentDetailsWidgetFactory(Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider,
        Provider<LocalBookingRepository> bookingRepository2Provider,
        BirdDropOffScreenInjector.CarDropOffModule dropOffModule,
        Provider<BirdDropOffFragment> birdDropOffFragmentProvider) {
        this.paymentDetailsFactoryProvider = paymentDetailsFactoryProvider;
        this.bookingRepository2Provider = bookingRepository2Provider;
        this.dropOffModule = dropOffModule;
        this.birdDropOffFragmentProvider = birdDropOffFragmentProvider;
    }

    @Override
    public Object get() {
        return providePresenter();
    }

    /**
     * Resolves all three Providers on every call and passes them in the module's order: fragment,
     * repository, then the PaymentDetailsFactory.
     */
    public PaymentDetailsWidget providePresenter() {
        return createPresenter(dropOffModule, birdDropOffFragmentProvider.get(), bookingRepository2Provider.get(), paymentDetailsFactoryProvider.get());
    }

    /**
     * A null widget from the module makes Preconditions.checkNotNull throw a NullPointerException
     * instead of returning.
     */
    public static PaymentDetailsWidget createPresenter(BirdDropOffScreenInjector.CarDropOffModule module, BirdDropOffFragment birdDropOffFragment, LocalBookingRepository bookingRepository2, PaymentDetailsFactory paymentDetailsFactory) {
        return Preconditions.checkNotNull(module.providePaymentDetailsWidget(birdDropOffFragment, bookingRepository2, paymentDetailsFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
