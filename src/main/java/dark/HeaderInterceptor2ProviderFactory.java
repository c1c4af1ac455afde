/*
 * Wraps NetworkModule.provideRetryInterceptor as a Factory so a DeviceHeaderInterceptor is built
 * on demand. The constructor, or the equivalent static create, stores the module and two
 * providers. get() and provide() then resolve the DriverProfilePrefs and DeviceInfo3 providers, in
 * that order, and pass them with the module to provideProxy, which fails if the module returns
 * null.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a DeviceHeaderInterceptor from a DriverProfilePrefs and an DeviceInfo3.
 */
public final class HeaderInterceptor2ProviderFactory implements Factory {
    private final NetworkModule module;
    private final Provider<DriverProfilePrefs> sessionStoreProvider;
    private final Provider<DeviceInfo3> analyticsTrackerProvider;

    public HeaderInterceptor2ProviderFactory(NetworkModule module, Provider<DriverProfilePrefs> sessionStoreProvider, Provider<DeviceInfo3> analyticsTrackerProvider) {
        this.module = module;
        this.sessionStoreProvider = sessionStoreProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public DeviceHeaderInterceptor provide() {
        return provideProxy(module, sessionStoreProvider.get(), analyticsTrackerProvider.get());
    }

    public static HeaderInterceptor2ProviderFactory create(NetworkModule module, Provider<DriverProfilePrefs> sessionStoreProvider, Provider<DeviceInfo3> analyticsTrackerProvider) {
        return new HeaderInterceptor2ProviderFactory(module, sessionStoreProvider, analyticsTrackerProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideRetryInterceptor(DriverProfilePrefs, DeviceInfo3)}.
     */
    public static DeviceHeaderInterceptor provideProxy(NetworkModule instance, DriverProfilePrefs driverPreferences, DeviceInfo3 androidUtils) {
        // Preconditions.checkNotNull throws a NullPointerException with this message, so a null
        // interceptor fails when it is created rather than later where it is used.
        return Preconditions.checkNotNull(instance.provideRetryInterceptor(driverPreferences, androidUtils), "Cannot return null from a non-@Nullable @Provides method");
    }
}
