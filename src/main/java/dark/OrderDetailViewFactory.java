/*
 * Assembles the order-detail API object for injection. get defers to createView, which reads seven
 * providers and hands their values, with the module, to the static provideView. These are the
 * local repository, network factory, expiring store, error handler, tracker, and the record and
 * data mappers to OrderDetailEntity. The module builds the OrderDetailApi, and checkNotNull turns
 * a null result into a NullPointerException carrying the fixed message.
 */
package dark;

import com.obvaria.driver.ulysses.orderDetail.di.OrderDetailModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderDetailViewFactory implements Factory<OrderDetailApi> {
    private OrderDetailModule module;

    private Provider<LocalOrderDetailRepository> storeProvider;

    private Provider<NetworkFactory> hostProvider;

    private Provider<ExpiringStore> configProvider;

    private Provider<ErrorHandler4> timerProvider;

    private Provider<OrderDetailTracker> trackerProvider;

    private Provider<Mapper2<OrderDetailRecord, OrderDetailEntity>> entityMapperProvider;

    private Provider<Mapper2<OrderDetailData, OrderDetailEntity>> dataMapperProvider;

    @Override
    public OrderDetailApi get() {
        return createView();
    }

    public OrderDetailApi createView() {
        // Every get resolves all seven providers again, so the providers' own scoping decides
        // whether instances are shared between calls.
        return provideView(module, storeProvider.get(), hostProvider.get(), configProvider.get(), timerProvider.get(), trackerProvider.get(), entityMapperProvider.get(), dataMapperProvider.get());
    }

    public static OrderDetailApi provideView(OrderDetailModule module, LocalOrderDetailRepository store, NetworkFactory host, ExpiringStore config, ErrorHandler4 timer, OrderDetailTracker tracker, Mapper2<OrderDetailRecord, OrderDetailEntity> entityMapper, Mapper2<OrderDetailData, OrderDetailEntity> dataMapper) {
        return Preconditions.checkNotNull(module.provideView(store, host, config, timer, tracker, entityMapper, dataMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
