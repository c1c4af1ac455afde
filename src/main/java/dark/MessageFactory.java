/*
 * Turns a MessageDao from its provider into a MessageDaoHolder using
 * DatabaseModule.provideMessageRepository. Every createMessage call resolves the DAO provider
 * afresh and runs the module again. The static provideMessage enforces a non-null holder by
 * throwing a NullPointerException.
 */
package dark;

import com.obvaria.driver.deps.DatabaseModule;
import com.obvaria.driver.model.greendao.MessageDao;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageFactory implements Factory {
    private final DatabaseModule module;
    private final Provider<MessageDao> messageDaoProvider;

    @Override
    public Object get() {
        return createMessage();
    }

    public MessageFactory(DatabaseModule module, Provider<MessageDao> provider) {
        this.module = module;
        this.messageDaoProvider = provider;
    }

    public MessageDaoHolder createMessage() {
        return provideMessage(this.module, this.messageDaoProvider.get());
    }

    public static MessageFactory create(DatabaseModule module, Provider<MessageDao> provider) {
        return new MessageFactory(module, provider);
    }

    /**
     * Can be used directly with an existing DAO, bypassing the provider.
     */
    public static MessageDaoHolder provideMessage(DatabaseModule module, MessageDao messageDao) {
        return Preconditions.checkNotNull(module.provideMessageRepository(messageDao), "Cannot return null from a non-@Nullable @Provides method");
    }
}
