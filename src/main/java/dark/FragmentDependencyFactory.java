/*
 * Supplies a PaymentDetailsWidget. get() takes the fragment and the payment details factory from
 * their providers on each call and hands them to the module through provideFragmentDependency.
 */
package dark;

import static dagger.internal.Preconditions.checkNotNull;

import com.obvaria.driver.ulysses.booking.transport.TransportBookingFragment;
import com.obvaria.driver.ulysses.booking.transport.TransportBookingScreenInjector;
import javax.inject.Provider;

public final class FragmentDependencyFactory implements Factory {

    private TransportBookingScreenInjector.TransportBookingModule module;

    private Provider<TransportBookingFragment> fragmentProvider;
    private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;

    @Override
    public Object get() {
        return createFragmentDependency();
    }

    public PaymentDetailsWidget createFragmentDependency() {
        return provideFragmentDependency(module, fragmentProvider.get(), paymentDetailsFactoryProvider.get());
    }

    public static PaymentDetailsWidget provideFragmentDependency(TransportBookingScreenInjector.TransportBookingModule module, TransportBookingFragment fragment, PaymentDetailsFactory factory) {
        // Throws a NullPointerException with this message if the module returns null.
        return checkNotNull(module.providePaymentDetailsWidget(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }


}
