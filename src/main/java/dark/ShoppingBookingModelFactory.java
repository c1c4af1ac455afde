/*
 * Fetches the fragment and a PaymentDetailsFactory from providers and passes them to the module's
 * provideBookingView, throwing NullPointerException if it returns null. The module field is used
 * as it is, with no provider.
 */
package dark;

import com.obvaria.driver.ulysses.booking.shopping.ShoppingBookingScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds the PaymentDetailsWidget that ShoppingBookingFragment receives as its payment details component.
 */
public final class ShoppingBookingModelFactory implements Factory {
    private ShoppingBookingScreenInjector.ShoppingBookingModule moduleHolder;

    private Provider<ShoppingBookingFragment> fragmentProvider;

    private Provider<PaymentDetailsFactory> serviceProvider;

    @Override
    public Object get() {
        return provideBookingModel();
    }

    public PaymentDetailsWidget provideBookingModel() {
        // The fragment is fetched before the service, matching the static method's parameters.
        return provideBookingModel(moduleHolder, fragmentProvider.get(), serviceProvider.get());
    }

    public static PaymentDetailsWidget provideBookingModel(ShoppingBookingScreenInjector.ShoppingBookingModule instance, ShoppingBookingFragment fragment, PaymentDetailsFactory screenNavigator) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideBookingView(fragment, screenNavigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
