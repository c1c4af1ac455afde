/*
 * Factory that builds the OrderDetailSource: it takes an OrderDetailApi from its provider and
 * passes it to the module, rejecting a null result through Dagger's Preconditions.checkNotNull.
 */
package dark;

import com.obvaria.driver.ulysses.orderDetail.di.OrderDetailModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderDetailDataSourceFactory implements Factory<OrderDetailSource> {
    private OrderDetailModule module;

    private Provider<OrderDetailApi> viewProvider;

    @Override
    public OrderDetailSource get() {
        return createDataSource();
    }

    public OrderDetailSource createDataSource() {
        // The provider is asked again on every creation, so whether sources share one
        // OrderDetailApi depends on that provider's scope.
        return provideDataSource(module, viewProvider.get());
    }

    public static OrderDetailSource provideDataSource(OrderDetailModule module, OrderDetailApi view) {
        return Preconditions.checkNotNull(module.provideDataSource(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
