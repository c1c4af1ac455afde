/*
 * Dependency-injection factory that builds a HelpCenterSessionManager through
 * CommonModule.createSession from an IdGenerator and a SessionClock, each obtained from its own
 * provider.
 */
package dark;

import com.obvaria.helpcenter.deps.CommonModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideHelpSessionFactory implements Factory {
    private final CommonModule module;
    private final Provider<IdGenerator> helpConfigProvider;
    private final Provider<SessionClock> helpDataStoreProvider;

    /**
     * helpConfigProvider yields the IdGenerator and helpDataStoreProvider yields the SessionClock,
     * the same types that ProvideHelpConfigFactory and ProvideHelpDataStoreFactory produce.
     */
    public ProvideHelpSessionFactory(CommonModule module, Provider<IdGenerator> helpConfigProvider, Provider<SessionClock> helpDataStoreProvider) {
        assert module != null;
        this.module = module;
        assert helpConfigProvider != null;
        this.helpConfigProvider = helpConfigProvider;
        assert helpDataStoreProvider != null;
        this.helpDataStoreProvider = helpDataStoreProvider;
    }

    @Override
    public Object get() {
        return provideHelpSession();
    }

    public HelpCenterSessionManager provideHelpSession() {
        // Both providers are queried on every get, with the IdGenerator first because Java
        // evaluates arguments left to right. A null session fails checkNotNull.
        return Preconditions.checkNotNull(module.createSession(helpConfigProvider.get(), helpDataStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HelpCenterSessionManager> create(CommonModule module, Provider<IdGenerator> helpConfigProvider, Provider<SessionClock> helpDataStoreProvider) {
        return new ProvideHelpSessionFactory(module, helpConfigProvider, helpDataStoreProvider);
    }
}
