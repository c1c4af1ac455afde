package dark;

import com.obvaria.driver.deps.NetworkModule;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a NetworkHeaderInterceptor. The session is resolved at build time; VehicleTypeHelper is handed
 * over lazily.
 */
public final class NetworkHeaderInterceptorProviderFactory implements Factory {
    private final NetworkModule module;
    private final Provider<SessionStore> userSessionProvider;
    private final Provider<VehicleTypeHelper> analyticsProvider;

    public NetworkHeaderInterceptorProviderFactory(NetworkModule module, Provider<SessionStore> userSessionProvider, Provider<VehicleTypeHelper> analyticsProvider) {
        this.module = module;
        this.userSessionProvider = userSessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * VehicleTypeHelper goes in as a Lazy wrapper, so its provider is not called here. It is called only
     * when the interceptor first calls get() on it.
     */
    public NetworkHeaderInterceptor provide() {
        return provideProxy(module, userSessionProvider.get(), DoubleCheck.lazy(analyticsProvider));
    }

    public static NetworkHeaderInterceptorProviderFactory create(NetworkModule module, Provider<SessionStore> userSessionProvider, Provider<VehicleTypeHelper> analyticsProvider) {
        return new NetworkHeaderInterceptorProviderFactory(module, userSessionProvider, analyticsProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideSessionInterceptor(SessionStore, Lazy)}.
     */
    public static NetworkHeaderInterceptor provideProxy(NetworkModule instance, SessionStore driverSession, Lazy<VehicleTypeHelper> vehicleTypeHelper) {
        // A null module result is meant to fail here with this message.
        return Preconditions.checkNotNull(instance.provideSessionInterceptor(driverSession, vehicleTypeHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
