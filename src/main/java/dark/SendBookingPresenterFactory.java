/*
 * Fetches the fragment and a PaymentDetailsFactory from providers and hands both to the module's
 * provideBookingController, which must not return null; the module field is used directly, not
 * through a provider.
 */
package dark;

import com.obvaria.driver.ulysses.booking.send.SendBookingFragment;
import com.obvaria.driver.ulysses.booking.send.SendBookingScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds the PaymentDetailsWidget for the send booking screen from the fragment and a navigator.
 */
public final class SendBookingPresenterFactory implements Factory {
    private Provider<PaymentDetailsFactory> repositoryProvider;

    private SendBookingScreenInjector.BookingModule moduleHolder;

    private Provider<SendBookingFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideBookingController();
    }

    public PaymentDetailsWidget provideBookingController() {
        // The fragment is fetched before the factory, matching the static method's parameter
        // order.
        return provideBookingController(moduleHolder, fragmentProvider.get(), repositoryProvider.get());
    }

    public static PaymentDetailsWidget provideBookingController(SendBookingScreenInjector.BookingModule module, SendBookingFragment fragment, PaymentDetailsFactory navigator) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideBookingController(fragment, navigator), "Cannot return null from a non-@Nullable @Provides method");
    }

}
