/*
 * Dagger factory that builds a MultiFactorRepository on each get call. It resolves the context,
 * network factory and crash reporter providers and passes them, with the module, to
 * provideMfaStore.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.mfa.MultiFactorAuthenticationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MultiFactorAuthProvider implements Factory<MultiFactorRepository> {
    /**
     * Despite its name, this field supplies the CrashReporter.
     */
    private Provider<CrashReporter> challengeRepoProvider;
    private Provider<Context> contextProvider;
    private MultiFactorAuthenticationModule module;
    private Provider<NetworkFactory> networkFactoryProvider;

    public MultiFactorAuthProvider(MultiFactorAuthenticationModule module, Provider<Context> contextProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<CrashReporter> challengeRepoProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.networkFactoryProvider = networkFactoryProvider;
        this.challengeRepoProvider = challengeRepoProvider;
    }

    @Override
    public MultiFactorRepository get() {
        return createMfaRepository();
    }

    public MultiFactorRepository createMfaRepository() {
        // Each call reads fresh values from all three providers; nothing is cached in this class.
        return provideMfaRepository(this.module, this.contextProvider.get(), this.networkFactoryProvider.get(), this.challengeRepoProvider.get());
    }

    public static MultiFactorRepository provideMfaRepository(MultiFactorAuthenticationModule multiFactorAuthenticationModule, Context context, NetworkFactory networkFactory, CrashReporter crashReporter) {
        MultiFactorRepository provideMfaStore = multiFactorAuthenticationModule.provideMfaStore(context, networkFactory, crashReporter);
        // A null repository from the module fails here with the given message instead of reaching
        // injection sites.
        Preconditions.checkNotNull(provideMfaStore, "Cannot return null from a non-@Nullable @Provides method");
        return provideMfaStore;
    }
}
