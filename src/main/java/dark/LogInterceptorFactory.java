package dark;

import com.obvaria.driver.deps.NetworkModule;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies the HttpLoggingInterceptor from NetworkModule.provideLoggingInterceptor. Its only input
 * is an EnvironmentConfig, read on every get() call.
 */
public final class LogInterceptorFactory implements cpA {
    /**
     * Holds an EnvironmentConfig, not a level value.
     */
    private final cwK<EnvironmentConfig> logLevelProvider;
    private final NetworkModule networkModule;

    public LogInterceptorFactory(NetworkModule networkModule, cwK<EnvironmentConfig> provider) {
        this.networkModule = networkModule;
        this.logLevelProvider = provider;
    }

    public static LogInterceptorFactory create(NetworkModule networkModule, cwK<EnvironmentConfig> provider) {
        return new LogInterceptorFactory(networkModule, provider);
    }

    public static HttpLoggingInterceptor provideLogInterceptor(NetworkModule networkModule, EnvironmentConfig environmentConfig) {
        return cpF.Ι(networkModule.provideLoggingInterceptor(environmentConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideLogInterceptor(this.networkModule, logLevelProvider.get());
    }
}
