/*
 * Wires the GoMart PaymentDetailsWidget from a MartDropOffFragment, a LocalBookingRepository and a
 * PaymentDetailsFactory. The constructor only stores the module and three providers. get()
 * delegates to the no-argument provideRouter, and the static provideRouter does the module call,
 * so code holding plain values can skip the providers entirely.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.gomart.GoMartDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the GoMart PaymentDetailsWidget through module.provideLayoutManager. Each get() reads the
 * fragment, repository and factory from their providers again.
 */
public final class GoMartPresenterFactory implements Factory {
    private GoMartDropOffScreenInjector.GoMartDropOffModule module;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;
    private Provider<MartDropOffFragment> fragmentProvider;

    /**
     * No provider is called here, so nothing is built until get() or provideRouter() runs; the
     * parameters put fragmentProvider before bookingRepositoryProvider, unlike the field order.
     */
    public GoMartPresenterFactory(GoMartDropOffScreenInjector.GoMartDropOffModule module, Provider<MartDropOffFragment> fragmentProvider, Provider<LocalBookingRepository> bookingRepositoryProvider, Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.paymentDetailsFactoryProvider = paymentDetailsFactoryProvider;
    }

    @Override
    public Object get() {
        return provideRouter();
    }

    public PaymentDetailsWidget provideRouter() {
        // Arguments are read in the static parameter order: fragment, booking repository, then the
        // PaymentDetailsFactory, so a failing fragment provider stops the other two from being
        // read.
        return provideRouter(this.module, this.fragmentProvider.get(), this.bookingRepositoryProvider.get(), this.paymentDetailsFactoryProvider.get());
    }

    public static PaymentDetailsWidget provideRouter(GoMartDropOffScreenInjector.GoMartDropOffModule module, MartDropOffFragment fragment, LocalBookingRepository bookingRepository, PaymentDetailsFactory paymentDetailsFactory) {
        PaymentDetailsWidget router = module.provideLayoutManager(fragment, bookingRepository, paymentDetailsFactory);
        // module.provideLayoutManager returning null makes this throw NullPointerException with
        // the given message instead of handing null on.
        return Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    }
}
