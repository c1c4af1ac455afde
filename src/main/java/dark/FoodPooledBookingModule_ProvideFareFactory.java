/*
 * Factory for the payment details widget: getFareWidget reads the fragment and the payment details
 * factory from their providers and passes them, with the module, to provideFare. That static
 * method returns the module's provideBookingView result and rejects null with a
 * NullPointerException. The component calls it directly with values it builds itself.
 */
package dark;

import javax.inject.Provider;
import com.obvaria.driver.ulysses.booking.shopping.food.pooling.FoodPooledBookingFragment;
import com.obvaria.driver.ulysses.booking.shopping.food.pooling.FoodPooledBookingScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodPooledBookingModule_ProvideFareFactory implements Factory {

    private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;

    private FoodPooledBookingScreenInjector.FoodPooledBookingModule module;

    private Provider<FoodPooledBookingFragment> fragmentProvider;

    @Override
    public Object get() {
        return getFareWidget();
    }

    public PaymentDetailsWidget getFareWidget() {
        // Provider reads happen left to right, fragment first and then payment details factory.
        return provideFare(module, fragmentProvider.get(), paymentDetailsFactoryProvider.get());
    }

    public static PaymentDetailsWidget provideFare(FoodPooledBookingScreenInjector.FoodPooledBookingModule instance, FoodPooledBookingFragment fragment, PaymentDetailsFactory paymentDetailsFactory) {
        return Preconditions.checkNotNull(instance.provideBookingView(fragment, paymentDetailsFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
