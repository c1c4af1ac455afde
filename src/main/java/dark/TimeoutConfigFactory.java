package dark;

import com.obvaria.driver.deps.NetworkModule;

/**
 * Yields a NetworkErrorLoggingInterceptor through NetworkModule.provideAuthInterceptor. Its only
 * input is an AnalyticsTracker5, read on every get() call.
 */
public final class TimeoutConfigFactory implements cpA {
    private final NetworkModule networkModule;
    private final cwK<AnalyticsTracker5> timeoutSettingsProvider;

    public TimeoutConfigFactory(NetworkModule networkModule, cwK<AnalyticsTracker5> provider) {
        this.networkModule = networkModule;
        this.timeoutSettingsProvider = provider;
    }

    public static TimeoutConfigFactory create(NetworkModule networkModule, cwK<AnalyticsTracker5> provider) {
        return new TimeoutConfigFactory(networkModule, provider);
    }

    public static NetworkErrorLoggingInterceptor provideTimeoutConfig(NetworkModule networkModule, AnalyticsTracker5 analyticsTracker5) {
        return cpF.Ι(networkModule.provideAuthInterceptor(analyticsTracker5), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NetworkErrorLoggingInterceptor get() {
        return provideTimeoutConfig(this.networkModule, timeoutSettingsProvider.get());
    }
}
