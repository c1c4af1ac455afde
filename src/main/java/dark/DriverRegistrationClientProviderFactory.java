/*
 * Adapts DriverRegistrationModule.provideRegistration to the Factory interface: get() delegates to
 * provide(), which resolves the four providers on each call and hands their values and the module
 * to provideProxy, where a null result is rejected by Preconditions.checkNotNull.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.DriverRegistrationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DriverRegistrationClientProviderFactory implements Factory {
    private DriverRegistrationModule module;
    private Provider<Context> contextProvider;
    /**
     * Supplies the LocalizedStrings value that provideProxy receives as envConfig, the second
     * argument after the Context.
     */
    private Provider<LocalizedStrings> requestSignerProvider;
    private Provider<CompositeAnalyticsTracker> vehicleProvider;
    private Provider<DeviceInfo> permissionsProvider;

    @Override
    public Object get() {
        return provide();
    }

    public DriverRegistrationClient provide() {
        return provideProxy(module, contextProvider.get(), requestSignerProvider.get(), vehicleProvider.get(), permissionsProvider.get());
    }

    /**
     * Proxies {@link DriverRegistrationModule#provideRegistration(Context, LocalizedStrings, CompositeAnalyticsTracker, DeviceInfo)}.
     */
    public static DriverRegistrationClient provideProxy(DriverRegistrationModule instance, Context context, LocalizedStrings envConfig, CompositeAnalyticsTracker analyticsTracker, DeviceInfo deviceInfo) {
        return Preconditions.checkNotNull(instance.provideRegistration(context, envConfig, analyticsTracker, deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
