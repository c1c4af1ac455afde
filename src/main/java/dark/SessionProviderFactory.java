/*
 * Supplies a CurrencyFormatter2 for injection by passing a PulsaHost from its provider to the
 * module's provideCurrencyFormatter. create() or the constructor fixes the module and provider.
 * Each get() goes through newSession to the static provideSession, which throws a
 * NullPointerException with the given message if the module returns null.
 */
package dark;

import com.talrirel.pulsa.di.PulsaModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionProviderFactory implements Factory {
    private final PulsaModule module;
    private final Provider<PulsaRouter.PulsaHost> routerProvider;

    public SessionProviderFactory(PulsaModule pulsaModule, Provider<PulsaRouter.PulsaHost> provider) {
        this.module = pulsaModule;
        this.routerProvider = provider;
    }

    @Override
    public Object get() {
        return newSession();
    }

    public CurrencyFormatter2 newSession() {
        // The host is fetched anew on every call; this factory caches neither the host nor the
        // formatter.
        return provideSession(this.module, this.routerProvider.get());
    }

    public static SessionProviderFactory create(PulsaModule pulsaModule, Provider<PulsaRouter.PulsaHost> provider) {
        return new SessionProviderFactory(pulsaModule, provider);
    }

    public static CurrencyFormatter2 provideSession(PulsaModule pulsaModule, PulsaRouter.PulsaHost pulsaHost) {
        return Preconditions.checkNotNull(pulsaModule.provideCurrencyFormatter(pulsaHost), "Cannot return null from a non-@Nullable @Provides method");
    }
}
