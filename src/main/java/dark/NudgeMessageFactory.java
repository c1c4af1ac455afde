/*
 * Builds a NudgeMessageRepository around a NudgeMessageDao through
 * DatabaseModule.provideNudgeMessageRepository. The DAO is fetched from its provider on each
 * createNudgeMessage call, so the repository uses whatever instance the provider returns at that
 * time. A null repository from the module becomes a NullPointerException.
 */
package dark;

import com.obvaria.driver.deps.DatabaseModule;
import com.obvaria.driver.model.greendao.NudgeMessageDao;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NudgeMessageFactory implements Factory {
    private final DatabaseModule module;
    private final Provider<NudgeMessageDao> nudgeMessageDaoProvider;

    @Override
    public Object get() {
        return createNudgeMessage();
    }

    public NudgeMessageFactory(DatabaseModule module, Provider<NudgeMessageDao> provider) {
        this.module = module;
        this.nudgeMessageDaoProvider = provider;
    }

    public NudgeMessageRepository createNudgeMessage() {
        return provideNudgeMessage(this.module, this.nudgeMessageDaoProvider.get());
    }

    public static NudgeMessageFactory create(DatabaseModule module, Provider<NudgeMessageDao> provider) {
        return new NudgeMessageFactory(module, provider);
    }

    public static NudgeMessageRepository provideNudgeMessage(DatabaseModule module, NudgeMessageDao nudgeMessageDao) {
        // checkNotNull passes a non-null repository through unchanged and throws a
        // NullPointerException with the message otherwise.
        return Preconditions.checkNotNull(module.provideNudgeMessageRepository(nudgeMessageDao), "Cannot return null from a non-@Nullable @Provides method");
    }
}
