/*
 * Each provide() call fetches a Context and then a FeatureToggles from its two providers. It hands
 * them, with the stored NetworkModule, to provideConnectivityChecker, whose result is typed
 * UrlConfig. The static provideProxy makes the module call and rejects null.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a UrlConfig from a Context and a FeatureToggles.
 */
public final class DeviceIdentityProviderFactory implements Factory {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;
    /**
     * Supplies the FeatureToggles that provideConnectivityChecker receives as its second argument.
     */
    private final Provider<FeatureToggles> clockProvider;

    public DeviceIdentityProviderFactory(NetworkModule module, Provider<Context> contextProvider, Provider<FeatureToggles> clockProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public UrlConfig provide() {
        return provideProxy(module, contextProvider.get(), clockProvider.get());
    }

    public static DeviceIdentityProviderFactory create(NetworkModule module, Provider<Context> contextProvider, Provider<FeatureToggles> clockProvider) {
        return new DeviceIdentityProviderFactory(module, contextProvider, clockProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideConnectivityChecker(Context, FeatureToggles)}.
     */
    public static UrlConfig provideProxy(NetworkModule instance, Context context, FeatureToggles featureToggles) {
        // Returns the UrlConfig unchanged if it is non-null, and otherwise throws a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideConnectivityChecker(context, featureToggles), "Cannot return null from a non-@Nullable @Provides method");
    }
}
