/*
 * Dagger factory that produces a CacheStore. get delegates to provideDatabase, which reads one
 * value from each of the four providers and hands them, with the module, to the static
 * providesSecureDatabase. That method calls the module's provideSecureCache and turns a null
 * result into an exception, so get never returns null. Each get call goes back to the providers
 * and the module; this class caches nothing.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.database.secureFirebaseDatabase.di.SecureFirebaseDatabaseModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecureCacheStoreFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<ConversationViewModel> configProvider;
    private final SecureFirebaseDatabaseModule module;
    private final Provider<CrashReporter> clockProvider;
    private final Provider<ResourceStore> sessionProvider;

    @Override
    public Object get() {
        return provideDatabase();
    }

    /**
     * Only stores the module and providers; nothing is resolved until get is called.
     */
    public SecureCacheStoreFactory(SecureFirebaseDatabaseModule secureFirebaseDatabaseModule, Provider<Context> contextProvider, Provider<ConversationViewModel> configProvider, Provider<ResourceStore> sessionProvider, Provider<CrashReporter> clockProvider) {
        this.module = secureFirebaseDatabaseModule;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
    }

    public CacheStore provideDatabase() {
        // Values are passed in context, config, session, clock order, which must match the
        // parameter order of provideSecureCache.
        return providesSecureDatabase(this.module, this.contextProvider.get(), this.configProvider.get(), this.sessionProvider.get(), this.clockProvider.get());
    }

    public static SecureCacheStoreFactory create(SecureFirebaseDatabaseModule secureFirebaseDatabaseModule, Provider<Context> contextProvider, Provider<ConversationViewModel> configProvider, Provider<ResourceStore> sessionProvider, Provider<CrashReporter> clockProvider) {
        return new SecureCacheStoreFactory(secureFirebaseDatabaseModule, contextProvider, configProvider, sessionProvider, clockProvider);
    }

    public static CacheStore providesSecureDatabase(SecureFirebaseDatabaseModule secureFirebaseDatabaseModule, Context context, ConversationViewModel conversationViewModel, ResourceStore resourceStore, CrashReporter crashReporter) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null.
        return Preconditions.checkNotNull(secureFirebaseDatabaseModule.provideSecureCache(context, conversationViewModel, resourceStore, crashReporter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
