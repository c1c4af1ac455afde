package dark;

import android.content.Context;

import com.obvaria.driver.deps.NetworkModule;

/**
 * Supplies a SignatureFingerprint from NetworkModule.provideSettingsStore. Its only input is a
 * Context, read when get() is called.
 */
public final class ContextResolverFactory implements cpA {
    private final cwK<Context> contextProvider;
    private final NetworkModule networkModule;

    public ContextResolverFactory(NetworkModule networkModule, cwK<Context> provider) {
        this.networkModule = networkModule;
        this.contextProvider = provider;
    }

    public static ContextResolverFactory create(NetworkModule networkModule, cwK<Context> provider) {
        return new ContextResolverFactory(networkModule, provider);
    }

    public static SignatureFingerprint provideContextResolver(NetworkModule networkModule, Context context) {
        return cpF.Ι(networkModule.provideSettingsStore(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SignatureFingerprint get() {
        // Nothing is cached here, so each call goes back to NetworkModule.
        return provideContextResolver(this.networkModule, contextProvider.get());
    }
}
