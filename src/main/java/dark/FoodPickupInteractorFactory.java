/*
 * Factory that builds a CompletableErrorMapper from the food pickup module, an active booking
 * source and an ErrorHandler4. get() pulls both from their Providers on every call, and the
 * component calls the static provideInstance directly.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.FoodPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodPickupInteractorFactory implements Factory {
    private Provider<ActiveBookingSource> bookingProviderFactory;
    private Provider<ErrorHandler4> requestProviderFactory;
    private FoodPickupScreenInjector.FoodPickupModule module;

    @Override
    public Object get() {
        return createInstance();
    }

    public CompletableErrorMapper createInstance() {
        return provideInstance(this.module, this.bookingProviderFactory.get(), this.requestProviderFactory.get());
    }

    public static CompletableErrorMapper provideInstance(FoodPickupScreenInjector.FoodPickupModule module, ActiveBookingSource activeBookingSource, ErrorHandler4 bookingListSource) {
        // If the module returns null, this throws here with the @Provides message.
        return Preconditions.checkNotNull(module.provideFoodPickupHelper(activeBookingSource, bookingListSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
