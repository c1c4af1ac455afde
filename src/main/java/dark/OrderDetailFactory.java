/*
 * Supplies a LocalOrderDetailRepository by passing an OrderDetailDao and a VehicleTypeHelper to
 * the module's provideOrderDetailRepository through a static helper that rejects null. Instances
 * come from create() or the constructor, and get() routes through createOrderDetail(), which
 * resolves both providers on each call.
 */
package dark;

import com.obvaria.driver.deps.DatabaseModule;
import com.obvaria.driver.model.greendao.OrderDetailDao;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an LocalOrderDetailRepository from an OrderDetailDao and a VehicleTypeHelper. Both are taken
 * from their providers on each get().
 */
public final class OrderDetailFactory implements Factory {
    /**
     * Final fields set once by the constructor; the providers are only called when a repository is
     * requested.
     */
    private final DatabaseModule module;
    private final Provider<OrderDetailDao> orderDetailDaoProvider;
    private final Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

    @Override
    public Object get() {
        return createOrderDetail();
    }

    /**
     * The third argument is stored as the VehicleTypeHelper provider.
     */
    public OrderDetailFactory(DatabaseModule module, Provider<OrderDetailDao> orderDetailDaoProvider, Provider<VehicleTypeHelper> provider) {
        this.module = module;
        this.orderDetailDaoProvider = orderDetailDaoProvider;
        this.vehicleTypeHelperProvider = provider;
    }

    public LocalOrderDetailRepository createOrderDetail() {
        // The DAO is resolved before the VehicleTypeHelper, matching the helper's parameter order.
        return provideOrderDetail(this.module, this.orderDetailDaoProvider.get(), this.vehicleTypeHelperProvider.get());
    }

    public static OrderDetailFactory create(DatabaseModule module, Provider<OrderDetailDao> orderDetailDaoProvider, Provider<VehicleTypeHelper> provider) {
        // Static shortcut that only forwards its three arguments to the constructor.
        return new OrderDetailFactory(module, orderDetailDaoProvider, provider);
    }

    public static LocalOrderDetailRepository provideOrderDetail(DatabaseModule module, OrderDetailDao orderDetailDao, VehicleTypeHelper onlineStatusOfflineService) {
        // A null from the module is turned into a NullPointerException with this message rather
        // than returned.
        return Preconditions.checkNotNull(module.provideOrderDetailRepository(orderDetailDao, onlineStatusOfflineService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
