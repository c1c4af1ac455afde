/*
 * Supplies the mapper from OrderDetailEntity to OrderDetailModel. get defers to createModelMapper,
 * which passes an AppResourceProvider to the module through the static provideModelMapper and
 * rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.orderDetail.di.OrderDetailModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderDetailModelMapperFactory implements Factory<Mapper2<OrderDetailEntity, OrderDetailModel>> {
    private OrderDetailModule module;

    private Provider<AppResourceProvider> sourceProvider;

    @Override
    public Mapper2<OrderDetailEntity, OrderDetailModel> get() {
        return createModelMapper();
    }

    public Mapper2<OrderDetailEntity, OrderDetailModel> createModelMapper() {
        // A fresh AppResourceProvider is read from its provider on each call and handed to the
        // module together with the stored module reference.
        return provideModelMapper(module, sourceProvider.get());
    }

    public static Mapper2<OrderDetailEntity, OrderDetailModel> provideModelMapper(OrderDetailModule module, AppResourceProvider source) {
        return Preconditions.checkNotNull(module.provideModelMapper(source), "Cannot return null from a non-@Nullable @Provides method");
    }
}
