/*
 * Builds a CancelReasonRepository from a CancelReasonDao. The DAO comes from its provider, and
 * DatabaseModule.provideCancelReasonRepository wraps it. Each get() call resolves the DAO provider
 * again, so whether the DAO is shared depends on that provider. A null repository from the module
 * raises a NullPointerException.
 */
package dark;

import com.obvaria.driver.deps.DatabaseModule;
import com.obvaria.driver.model.greendao.CancelReasonDao;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CancelReasonEntityFactory implements Factory {
    private final DatabaseModule module;
    /**
     * Supplies the DAO handed to the module; it is resolved anew on each createCancelReasonEntity
     * call.
     */
    private final Provider<CancelReasonDao> cancelReasonDaoProvider;

    @Override
    public Object get() {
        return createCancelReasonEntity();
    }

    public CancelReasonEntityFactory(DatabaseModule module, Provider<CancelReasonDao> cancelReasonDaoProvider) {
        this.module = module;
        this.cancelReasonDaoProvider = cancelReasonDaoProvider;
    }

    public CancelReasonRepository createCancelReasonEntity() {
        return provideCancelReasonEntity(this.module, this.cancelReasonDaoProvider.get());
    }

    public static CancelReasonEntityFactory create(DatabaseModule module, Provider<CancelReasonDao> cancelReasonDaoProvider) {
        return new CancelReasonEntityFactory(module, cancelReasonDaoProvider);
    }

    /**
     * checkNotNull returns the module's repository, or throws a NullPointerException carrying the
     * message text.
     */
    public static CancelReasonRepository provideCancelReasonEntity(DatabaseModule module, CancelReasonDao cancelReasonDao) {
        return Preconditions.checkNotNull(module.provideCancelReasonRepository(cancelReasonDao), "Cannot return null from a non-@Nullable @Provides method");
    }
}
