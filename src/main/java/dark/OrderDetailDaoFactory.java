/*
 * Supplies an OrderDetailDao by handing a provider-supplied Context to
 * DatabaseModule.provideOrderDetailDao. get() routes through createOrderDetailDao, which resolves
 * the Context and calls the module on every call. The static provideOrderDetailDao rejects a null
 * DAO with a NullPointerException.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.DatabaseModule;
import com.obvaria.driver.model.greendao.OrderDetailDao;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderDetailDaoFactory implements Factory {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return createOrderDetailDao();
    }

    public OrderDetailDaoFactory(DatabaseModule module, Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    public OrderDetailDao createOrderDetailDao() {
        // No instance is kept, so repeated get() calls rely on the module for any sharing.
        return provideOrderDetailDao(this.module, this.contextProvider.get());
    }

    public static OrderDetailDaoFactory create(DatabaseModule module, Provider<Context> provider) {
        return new OrderDetailDaoFactory(module, provider);
    }

    public static OrderDetailDao provideOrderDetailDao(DatabaseModule module, Context context) {
        return Preconditions.checkNotNull(module.provideOrderDetailDao(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
