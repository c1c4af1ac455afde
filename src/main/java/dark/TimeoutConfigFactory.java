/*
 * Wraps NetworkModule.provideAuthInterceptor in Dagger's Factory interface. The constructor stores
 * the module and one provider, and get() forwards the resolved value through the static
 * provideTimeoutConfig.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a NetworkErrorLoggingInterceptor through NetworkModule.provideAuthInterceptor. Its only
 * input is an CompositeAnalyticsTracker, read on every get() call.
 */
public final class TimeoutConfigFactory implements Factory {
    private final NetworkModule networkModule;
    private final Provider<CompositeAnalyticsTracker> timeoutSettingsProvider;

    public TimeoutConfigFactory(NetworkModule networkModule, Provider<CompositeAnalyticsTracker> provider) {
        this.networkModule = networkModule;
        this.timeoutSettingsProvider = provider;
    }

    public static TimeoutConfigFactory create(NetworkModule networkModule, Provider<CompositeAnalyticsTracker> provider) {
        return new TimeoutConfigFactory(networkModule, provider);
    }

    /**
     * Returns the module's interceptor directly. Preconditions.checkNotNull turns a null result
     * into a NullPointerException with the given message.
     */
    public static NetworkErrorLoggingInterceptor provideTimeoutConfig(NetworkModule networkModule, CompositeAnalyticsTracker analyticsTracker5) {
        return Preconditions.checkNotNull(networkModule.provideAuthInterceptor(analyticsTracker5), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NetworkErrorLoggingInterceptor get() {
        // No result is kept between calls, so each get() asks the module for an interceptor again.
        return provideTimeoutConfig(this.networkModule, timeoutSettingsProvider.get());
    }
}
