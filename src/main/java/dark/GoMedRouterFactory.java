/*
 * Produces the GoMed PaymentDetailsWidget from a fragment, a booking repository and a
 * PaymentDetailsFactory through module.provideRouter. GoMedDropOffComponent calls the static
 * overload with a factory it built just before; get() instead reads each provider once per call.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.gomed.GoMedDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMedRouterFactory implements Factory {
    private GoMedDropOffScreenInjector.GoMedDropOffModule module;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;
    private Provider<GoMedFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideRouter();
    }

    public PaymentDetailsWidget provideRouter() {
        return provideRouter(this.module, this.fragmentProvider.get(), this.bookingRepositoryProvider.get(), this.paymentDetailsFactoryProvider.get());
    }

    public static PaymentDetailsWidget provideRouter(GoMedDropOffScreenInjector.GoMedDropOffModule module, GoMedFragment fragment, LocalBookingRepository bookingRepository, PaymentDetailsFactory paymentDetailsFactory) {
        PaymentDetailsWidget router = module.provideRouter(fragment, bookingRepository, paymentDetailsFactory);
        // A null router from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    }
}
