/*
 * Supplies an OkHttp Cache by taking a Context from its provider and passing it to
 * NetworkModule.provideHttpCache through the static provideProxy, which refuses a null result.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.NetworkModule;

import okhttp3.Cache;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheProviderFactory implements Factory {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public CacheProviderFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Exposed as Object through the Factory interface. provide() returns the same value typed as
     * Cache.
     */
    @Override
    public Object get() {
        return provide();
    }

    public Cache provide() {
        return provideProxy(module, contextProvider.get());
    }

    public static CacheProviderFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new CacheProviderFactory(module, contextProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideHttpCache(Context)}.
     */
    public static Cache provideProxy(NetworkModule instance, Context context) {
        // A null Cache from the module throws a NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(instance.provideHttpCache(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
