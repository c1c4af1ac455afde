/*
 * Dagger factory that supplies the order detail mapper by calling the module's
 * providePreferenceMapper on each get call.
 */
package dark;

import com.obvaria.driver.ulysses.orderDetail.di.OrderDetailModule;
import dagger.internal.Preconditions;

public final class OrderDetailMapperProvider implements Factory {
    private OrderDetailModule module;

    public OrderDetailMapperProvider(OrderDetailModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return createMapper();
    }

    public Mapper2<OrderDetailData, OrderDetailEntity> createMapper() {
        Mapper2<OrderDetailData, OrderDetailEntity> result = provideOrderDetailMapper(this.module);
        return result;
    }

    public static Mapper2<OrderDetailData, OrderDetailEntity> provideOrderDetailMapper(OrderDetailModule module) {
        // A null mapper from the module is rejected here with a NullPointerException that carries
        // this message, so callers never receive null.
        Mapper2<OrderDetailData, OrderDetailEntity> result = Preconditions.checkNotNull(module.providePreferenceMapper(), "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
