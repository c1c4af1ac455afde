/*
 * Supplies the order detail model mapper for dependency injection by calling the module's
 * provideRouter; a null result throws a NullPointerException with the message instead of being
 * returned.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.orderDetail.OrderDetailScreenInjector;
import dagger.internal.Preconditions;

public final class OrderDetailMapperFactory implements Factory {
    private OrderDetailScreenInjector.OrderDetailModule module;

    @Override
    public Object get() {
        return provideMapper();
    }

    public OrderDetailModelMapper provideMapper() {
        return proxyProvideMapper(this.module);
    }

    public static OrderDetailModelMapper proxyProvideMapper(OrderDetailScreenInjector.OrderDetailModule orderDetailModule) {
        return Preconditions.checkNotNull(orderDetailModule.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
