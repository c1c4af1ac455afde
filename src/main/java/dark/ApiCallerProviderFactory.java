/*
 * Turns two injected providers into an ApiCaller by asking each for a value on every provide()
 * call and passing both to NetworkModule.provideDeviceService. The static create and the
 * constructor are interchangeable. provideProxy lets a caller with ready values skip the
 * providers.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an ApiCaller from an OrderHistoryApi and a DriverProfilePrefs, both held as providers.
 */
public final class ApiCallerProviderFactory implements Factory {
    private final NetworkModule module;
    private final Provider<OrderHistoryApi> endpointsProvider;
    private final Provider<DriverProfilePrefs> sessionStoreProvider;

    public ApiCallerProviderFactory(NetworkModule module, Provider<OrderHistoryApi> endpointsProvider, Provider<DriverProfilePrefs> sessionStoreProvider) {
        this.module = module;
        this.endpointsProvider = endpointsProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    /**
     * Satisfies the Factory interface, whose get() is typed Object. Code that knows this class can
     * call provide() to get the ApiCaller type directly.
     */
    @Override
    public Object get() {
        return provide();
    }

    public ApiCaller provide() {
        // The OrderHistoryApi provider is asked before the DriverProfilePrefs provider. Both are
        // asked again at each call, so whether values are shared depends on how those providers
        // are scoped.
        return provideProxy(module, endpointsProvider.get(), sessionStoreProvider.get());
    }

    public static ApiCallerProviderFactory create(NetworkModule module, Provider<OrderHistoryApi> endpointsProvider, Provider<DriverProfilePrefs> sessionStoreProvider) {
        return new ApiCallerProviderFactory(module, endpointsProvider, sessionStoreProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideDeviceService(OrderHistoryApi, DriverProfilePrefs)}.
     */
    public static ApiCaller provideProxy(NetworkModule instance, OrderHistoryApi orderHistoryApi, DriverProfilePrefs driverPreferences) {
        // A null from provideDeviceService becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideDeviceService(orderHistoryApi, driverPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
