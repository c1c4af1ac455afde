/*
 * Supplies a NudgeMessageDao by calling DatabaseModule.provideNudgeMessageDao with a Context taken
 * from its provider. create builds the factory, and get() and createNudgeMessageDao run the module
 * again on every call. The static provideNudgeMessageDao throws a NullPointerException on a null
 * result.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.DatabaseModule;
import com.obvaria.driver.model.greendao.NudgeMessageDao;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NudgeMessageDaoFactory implements Factory {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return createNudgeMessageDao();
    }

    public NudgeMessageDaoFactory(DatabaseModule module, Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    public NudgeMessageDao createNudgeMessageDao() {
        // The Context is requested from the provider here, at call time, not at construction.
        return provideNudgeMessageDao(this.module, this.contextProvider.get());
    }

    public static NudgeMessageDaoFactory create(DatabaseModule module, Provider<Context> provider) {
        return new NudgeMessageDaoFactory(module, provider);
    }

    public static NudgeMessageDao provideNudgeMessageDao(DatabaseModule module, Context context) {
        return Preconditions.checkNotNull(module.provideNudgeMessageDao(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
