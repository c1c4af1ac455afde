/*
 * Supplies the CommunicationsDatabase by taking a Context from its provider and handing it to
 * CommunicationsDatabaseModule.provideCommunicationsDatabase. get() does this on every call and
 * caches nothing itself. The static provideDatabase applies the same non-null check for callers
 * that already hold a Context.
 */
package dark;

import dagger.internal.Preconditions;
import android.content.Context;

import com.obvaria.driver.ulysses.comms.database.CommunicationsDatabase;
import com.obvaria.driver.ulysses.comms.database.CommunicationsDatabaseModule;
import javax.inject.Provider;

public final class CommunicationsDatabaseFactory implements Factory<CommunicationsDatabase> {

    private final CommunicationsDatabaseModule module;
    private final Provider<Context> contextProvider;


    public CommunicationsDatabaseFactory(CommunicationsDatabaseModule module,
                                         Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CommunicationsDatabase get() {
        // The Context is looked up when get() is called, not when the factory is built.
        return provideDatabase(module, contextProvider.get());
    }

    public static CommunicationsDatabaseFactory create(CommunicationsDatabaseModule module,
                                                       Provider<Context> contextProvider) {
        return new CommunicationsDatabaseFactory(module, contextProvider);
    }

    public static CommunicationsDatabase provideDatabase(CommunicationsDatabaseModule module,
                                                         Context context) {
        // A null database from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideCommunicationsDatabase(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
