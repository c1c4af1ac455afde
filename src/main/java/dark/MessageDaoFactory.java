/*
 * Provides a MessageDao by passing a Context from its provider to
 * DatabaseModule.provideMessageDao. get() delegates to createMessageDao, which resolves the
 * Context on each call. The static provideMessageDao throws a NullPointerException if the module
 * yields null, and create just wraps the constructor.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.DatabaseModule;
import com.obvaria.driver.model.greendao.MessageDao;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageDaoFactory implements Factory {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return createMessageDao();
    }

    public MessageDaoFactory(DatabaseModule module, Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    public MessageDao createMessageDao() {
        return provideMessageDao(this.module, this.contextProvider.get());
    }

    public static MessageDaoFactory create(DatabaseModule module, Provider<Context> provider) {
        return new MessageDaoFactory(module, provider);
    }

    public static MessageDao provideMessageDao(DatabaseModule module, Context context) {
        return Preconditions.checkNotNull(module.provideMessageDao(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
