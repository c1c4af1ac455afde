/*
 * Supplies the ComprehensionDao for injection by asking CommunicationsDatabaseModule for one built
 * from the CommunicationsDatabase. The database provider is consulted on every get(). The static
 * provideComprehensionDao performs the same construction and non-null check for callers that
 * already hold a database.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.driver.ulysses.comms.database.CommunicationsDatabase;
import com.obvaria.driver.ulysses.comms.database.CommunicationsDatabaseModule;
import javax.inject.Provider;

public final class ComprehensionDaoFactory implements Factory<ComprehensionDao> {

    private final CommunicationsDatabaseModule module;
    private final Provider<CommunicationsDatabase> databaseProvider;


    public ComprehensionDaoFactory(final CommunicationsDatabaseModule module,
                                   final Provider<CommunicationsDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ComprehensionDao get() {
        // The database is resolved on each call, so this factory holds no DAO instance itself.
        return provideComprehensionDao(this.module, this.databaseProvider.get());
    }

    public static ComprehensionDaoFactory create(final CommunicationsDatabaseModule module,
                                                 final Provider<CommunicationsDatabase> databaseProvider) {
        return new ComprehensionDaoFactory(module, databaseProvider);
    }


    public static ComprehensionDao provideComprehensionDao(final CommunicationsDatabaseModule module,
                                                           final CommunicationsDatabase database) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideComprehensionDao(database),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
