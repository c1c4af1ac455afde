/*
 * Provides a NetworkErrorLoggingInterceptor by passing an AnalyticsTracker5 to the module's
 * provideAuthInterceptor. get resolves the tracker on every call, and the static helper throws if
 * the module returns null.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TimeoutConfigFactory implements Factory {
    private final NetworkModule networkModule;
    private final Provider<AnalyticsTracker5> timeoutSettingsProvider;

    public TimeoutConfigFactory(NetworkModule networkModule, Provider<AnalyticsTracker5> provider) {
        this.networkModule = networkModule;
        this.timeoutSettingsProvider = provider;
    }

    public static TimeoutConfigFactory create(NetworkModule networkModule, Provider<AnalyticsTracker5> provider) {
        return new TimeoutConfigFactory(networkModule, provider);
    }

    /**
     * Returns exactly what provideAuthInterceptor builds from the tracker, typed as
     * NetworkErrorLoggingInterceptor; a null result ends in a NullPointerException with the
     * message below.
     */
    public static NetworkErrorLoggingInterceptor provideTimeoutConfig(NetworkModule networkModule, AnalyticsTracker5 analyticsTracker5) {
        return Preconditions.checkNotNull(networkModule.provideAuthInterceptor(analyticsTracker5), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NetworkErrorLoggingInterceptor get() {
        return provideTimeoutConfig(this.networkModule, timeoutSettingsProvider.get());
    }
}
