/*
 * Supplies a PoolingAdapter from the food order detail module: get() goes through
 * createOrderDetail(), which passes the held module to the static provider.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.di.OrderDetailsScreenInjector;
import dagger.internal.Preconditions;

public final class FoodOrderDetailFactory implements Factory {
    private OrderDetailsScreenInjector.FoodOrderDetailModule module;

    @Override
    public Object get() {
        return createOrderDetail();
    }

    public PoolingAdapter createOrderDetail() {
        return provideOrderDetail(module);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null, so callers
     * never receive null.
     */
    public static PoolingAdapter provideOrderDetail(OrderDetailsScreenInjector.FoodOrderDetailModule instance) {
        return Preconditions.checkNotNull(instance.providePoolingAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
