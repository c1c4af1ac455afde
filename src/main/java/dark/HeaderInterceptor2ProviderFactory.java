package dark;

import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a HeaderInterceptor2 from a DriverProfilePrefs and an AndroidUtils.
 */
public final class HeaderInterceptor2ProviderFactory implements Factory {
    private final NetworkModule module;
    private final Provider<DriverProfilePrefs> sessionStoreProvider;
    private final Provider<AndroidUtils> analyticsTrackerProvider;

    public HeaderInterceptor2ProviderFactory(NetworkModule module, Provider<DriverProfilePrefs> sessionStoreProvider, Provider<AndroidUtils> analyticsTrackerProvider) {
        this.module = module;
        this.sessionStoreProvider = sessionStoreProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Both providers are resolved in argument order on every call, and the module runs each time
     * with no caching.
     */
    public HeaderInterceptor2 provide() {
        return provideProxy(module, sessionStoreProvider.get(), analyticsTrackerProvider.get());
    }

    public static HeaderInterceptor2ProviderFactory create(NetworkModule module, Provider<DriverProfilePrefs> sessionStoreProvider, Provider<AndroidUtils> analyticsTrackerProvider) {
        return new HeaderInterceptor2ProviderFactory(module, sessionStoreProvider, analyticsTrackerProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideRetryInterceptor(DriverProfilePrefs, AndroidUtils)}.
     */
    public static HeaderInterceptor2 provideProxy(NetworkModule instance, DriverProfilePrefs driverPreferences, AndroidUtils androidUtils) {
        // A null module result is meant to fail here with this message.
        return Preconditions.checkNotNull(instance.provideRetryInterceptor(driverPreferences, androidUtils), "Cannot return null from a non-@Nullable @Provides method");
    }
}
