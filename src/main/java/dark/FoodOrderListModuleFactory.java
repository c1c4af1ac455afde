/*
 * Dagger factory that asks the order list module for its booking-state use case; get and provide
 * both end in the static method.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.di.OrderListScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodOrderListModuleFactory implements Factory {
    private OrderListScreenInjector.FoodOrderListModule module;

    public FoodOrderListModuleFactory() {
    }

    @Override
    public Object get() {
        return provide();
    }

    public BookingStateUsecase provide() {
        return provideOrderList(module);
    }

    public static BookingStateUsecase provideOrderList(
            OrderListScreenInjector.FoodOrderListModule module
    ) {
        // A null use case from the module throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideBookingStateUsecase(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
