/*
 * Supplies a ContextInterceptor by taking a Context from its provider and passing it to
 * NetworkModule.provideNetworkStatusTracker. get(), provide() and the static provideProxy form a
 * straight chain, with a null check at the end.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextInterceptorProviderFactory implements Factory {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public ContextInterceptorProviderFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * The Context provider is asked again on every call, and nothing is kept between calls.
     */
    public ContextInterceptor provide() {
        return provideProxy(module, contextProvider.get());
    }

    public static ContextInterceptorProviderFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new ContextInterceptorProviderFactory(module, contextProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideNetworkStatusTracker(Context)}.
     */
    public static ContextInterceptor provideProxy(NetworkModule instance, Context context) {
        // A null return from provideNetworkStatusTracker throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideNetworkStatusTracker(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
