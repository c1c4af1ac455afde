/*
 * Produces a PaymentDetailsWidget by taking a SendReturnFragment, a LocalBookingRepository and a
 * PaymentDetailsFactory from their providers on each get() call and passing them to the module's
 * provideLayoutManager.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.send.returnPackage.SendReturnScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendReturnRouterProvider implements Factory {
    private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;
    private SendReturnScreenInjector.SendReturnModule module;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<SendReturnFragment> fragmentProvider;

    @Override
    public Object get() {
        return createRouter();
    }

    public PaymentDetailsWidget createRouter() {
        return provideRouter(this.module, this.fragmentProvider.get(), this.bookingRepositoryProvider.get(), this.paymentDetailsFactoryProvider.get());
    }

    public static PaymentDetailsWidget provideRouter(SendReturnScreenInjector.SendReturnModule module, SendReturnFragment fragment, LocalBookingRepository bookingRepository, PaymentDetailsFactory paymentDetailsFactory) {
        // The result must be non-null: checkNotNull throws a NullPointerException with this
        // message instead of returning null.
        return Preconditions.checkNotNull(module.provideLayoutManager(fragment, bookingRepository, paymentDetailsFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
