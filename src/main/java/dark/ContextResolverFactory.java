/*
 * Adapts the module's provideSettingsStore method to Dagger's Factory contract, so the graph can
 * obtain a SignatureFingerprint on demand from the supplied Context.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextResolverFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final NetworkModule networkModule;

    public ContextResolverFactory(NetworkModule networkModule, Provider<Context> provider) {
        this.networkModule = networkModule;
        this.contextProvider = provider;
    }

    public static ContextResolverFactory create(NetworkModule networkModule, Provider<Context> provider) {
        return new ContextResolverFactory(networkModule, provider);
    }

    /**
     * Static so that callers already holding a Context can use it without building a factory; a
     * null result from the module raises a NullPointerException with the message below instead of
     * entering the graph.
     */
    public static SignatureFingerprint provideContextResolver(NetworkModule networkModule, Context context) {
        return Preconditions.checkNotNull(networkModule.provideSettingsStore(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SignatureFingerprint get() {
        // Each call queries the Context provider again; nothing is cached here.
        return provideContextResolver(this.networkModule, contextProvider.get());
    }
}
