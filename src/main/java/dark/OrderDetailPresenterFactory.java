/*
 * Factory that builds the OrderDetailPresenter from an OrderDetailSource and the mapper from
 * OrderDetailEntity to OrderDetailModel. Both come from providers on every get call. The module
 * does the construction, and a null result throws through Dagger's Preconditions.checkNotNull.
 */
package dark;

import com.obvaria.driver.ulysses.orderDetail.di.OrderDetailModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
    private OrderDetailModule module;

    private Provider<OrderDetailSource> dataSourceProvider;

    private Provider<Mapper2<OrderDetailEntity, OrderDetailModel>> modelMapperProvider;

    @Override
    public OrderDetailPresenter get() {
        return createPresenter();
    }

    public OrderDetailPresenter createPresenter() {
        // Java evaluates the arguments left to right, so the data-source provider runs before the
        // model-mapper provider; this matters only if those providers have side effects.
        return providePresenter(module, dataSourceProvider.get(), modelMapperProvider.get());
    }

    public static OrderDetailPresenter providePresenter(OrderDetailModule module, OrderDetailSource dataSource, Mapper2<OrderDetailEntity, OrderDetailModel> modelMapper) {
        return Preconditions.checkNotNull(module.providePresenter(dataSource, modelMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
