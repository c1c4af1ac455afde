/*
 * Supplies the mapper from OrderDetailRecord to OrderDetailEntity. Both get and createEntityMapper
 * end in the static provideEntityMapper, which asks the stored module for the mapper.
 */
package dark;

import com.obvaria.driver.ulysses.orderDetail.di.OrderDetailModule;
import dagger.internal.Preconditions;

public final class OrderDetailEntityMapperFactory implements Factory<Mapper2<OrderDetailRecord, OrderDetailEntity>> {
    private OrderDetailModule module;

    public OrderDetailEntityMapperFactory(OrderDetailModule module) {
        this.module = module;
    }

    @Override
    public Mapper2<OrderDetailRecord, OrderDetailEntity> get() {
        return createEntityMapper();
    }

    public Mapper2<OrderDetailRecord, OrderDetailEntity> createEntityMapper() {
        return provideEntityMapper(module);
    }

    public static Mapper2<OrderDetailRecord, OrderDetailEntity> provideEntityMapper(OrderDetailModule module) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null, so a caller never gets a null mapper from this factory.
        return Preconditions.checkNotNull(module.provideEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
