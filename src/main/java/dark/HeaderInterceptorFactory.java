/*
 * Adapts NetworkModule.provideHeaderInterceptor to Dagger's Factory interface. The constructor
 * stores five providers, and get() resolves them and passes the values to the static
 * provideLocationService. That method forwards them unchanged and rejects a null interceptor.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces an DriverAuthInterceptor through NetworkModule.provideHeaderInterceptor. It takes a Context,
 * DriverProfilePrefs, FeatureToggles, UrlConfig and SessionStore, all looked up when get() runs,
 * not at construction.
 */
public final class HeaderInterceptorFactory implements Factory {
    private final Provider<DriverProfilePrefs> appConfigProvider;
    private final Provider<Context> contextProvider;
    private final Provider<UrlConfig> contextFactoryProvider;
    private final NetworkModule networkModule;
    private final Provider<FeatureToggles> permissionProvider;
    private final Provider<SessionStore> requestMapperProvider;

    /**
     * Parameter order differs from field order. provider2 (DriverProfilePrefs) goes to
     * appConfigProvider, provider3 (FeatureToggles) to permissionProvider, and provider4
     * (UrlConfig) to contextFactoryProvider. get() relies on these pairings to rebuild the
     * module's argument order.
     */
    public HeaderInterceptorFactory(NetworkModule networkModule, Provider<Context> provider, Provider<DriverProfilePrefs> provider2, Provider<FeatureToggles> provider3, Provider<UrlConfig> provider4, Provider<SessionStore> provider5) {
        this.networkModule = networkModule;
        this.contextProvider = provider;
        this.appConfigProvider = provider2;
        this.permissionProvider = provider3;
        this.contextFactoryProvider = provider4;
        this.requestMapperProvider = provider5;
    }

    public static HeaderInterceptorFactory create(NetworkModule networkModule, Provider<Context> provider, Provider<DriverProfilePrefs> provider2, Provider<FeatureToggles> provider3, Provider<UrlConfig> provider4, Provider<SessionStore> provider5) {
        return new HeaderInterceptorFactory(networkModule, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Static so that callers holding the five values can skip the factory. It returns the module's
     * interceptor as is and throws NullPointerException with the stated message if the module
     * returns null.
     */
    public static DriverAuthInterceptor provideLocationService(NetworkModule networkModule, Context context, DriverProfilePrefs driverProfilePrefs, FeatureToggles bluetoothPermissionsManager, UrlConfig contextFactory, SessionStore requestMapper) {
        DriverAuthInterceptor locationreceiver = Preconditions.checkNotNull(networkModule.provideHeaderInterceptor(context, driverProfilePrefs, bluetoothPermissionsManager, contextFactory, requestMapper), "Cannot return null from a non-@Nullable @Provides method");
        return locationreceiver;
    }

    @Override
    public DriverAuthInterceptor get() {
        // Providers are resolved in argument order, the Context first and the SessionStore last.
        // An exception from any one stops the remaining lookups and skips the module call.
        return provideLocationService(this.networkModule, this.contextProvider.get(), this.appConfigProvider.get(), this.permissionProvider.get(), this.contextFactoryProvider.get(), this.requestMapperProvider.get());
    }
}
