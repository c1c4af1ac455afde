/*
 * Supplies the InboxDao for injection by passing the CommunicationsDatabase from its provider to
 * CommunicationsDatabaseModule.provideInboxDao on each get(). The static provideInboxDao gives the
 * same result to callers that already hold a database.
 */
package dark;

import com.obvaria.driver.ulysses.comms.database.CommunicationsDatabase;
import com.obvaria.driver.ulysses.comms.database.CommunicationsDatabaseModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class InboxDaoFactory implements Factory<InboxDao> {

    private final CommunicationsDatabaseModule module;
    private final Provider<CommunicationsDatabase> databaseProvider;

    public InboxDaoFactory(final CommunicationsDatabaseModule module,
                           final Provider<CommunicationsDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public InboxDao get() {
        // No instance is kept here; scoping depends on the database provider and the module.
        return provideInboxDao(this.module, this.databaseProvider.get());
    }

    public static InboxDaoFactory create(final CommunicationsDatabaseModule module,
                                         final Provider<CommunicationsDatabase> databaseProvider) {
        return new InboxDaoFactory(module, databaseProvider);
    }

    public static InboxDao provideInboxDao(final CommunicationsDatabaseModule module,
                                           final CommunicationsDatabase database) {
        // A null DAO from the module fails with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideInboxDao(database),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
