/*
 * Dagger factory that obtains the booking-state use case from the order detail module; the
 * instance methods delegate to the static one, which the component calls directly.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.di.OrderDetailsScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodOrderDetailModuleFactory implements Factory {
    private OrderDetailsScreenInjector.FoodOrderDetailModule module;

    public FoodOrderDetailModuleFactory() {
    }

    @Override
    public Object get() {
        return provide();
    }

    public BookingStateUsecase provide() {
        return provideDetailModule(module);
    }

    public static BookingStateUsecase provideDetailModule(
            OrderDetailsScreenInjector.FoodOrderDetailModule module
    ) {
        // A null from the module throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(module.provideBookingStateUsecase(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
