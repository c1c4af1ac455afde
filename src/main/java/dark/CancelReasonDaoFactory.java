/*
 * Produces a CancelReasonDao on demand by taking a Context from its provider and passing it to
 * DatabaseModule.provideCancelReasonDao. The static create builds the factory, and get() delegates
 * to createCancelReasonDao. The static provideCancelReasonDao turns a null result from the module
 * into a NullPointerException.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.DatabaseModule;
import com.obvaria.driver.model.greendao.CancelReasonDao;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CancelReasonDaoFactory implements Factory {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return createCancelReasonDao();
    }

    public CancelReasonDaoFactory(DatabaseModule module, Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    public CancelReasonDao createCancelReasonDao() {
        return provideCancelReasonDao(this.module, this.contextProvider.get());
    }

    public static CancelReasonDaoFactory create(DatabaseModule module, Provider<Context> provider) {
        return new CancelReasonDaoFactory(module, provider);
    }

    /**
     * Can be used without a factory instance when a Context is already at hand.
     */
    public static CancelReasonDao provideCancelReasonDao(DatabaseModule module, Context context) {
        return Preconditions.checkNotNull(module.provideCancelReasonDao(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
