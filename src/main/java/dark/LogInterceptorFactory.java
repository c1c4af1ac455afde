/*
 * Builds an OkHttp HttpLoggingInterceptor from an EnvironmentConfig by delegating to the module's
 * provideLoggingInterceptor. get resolves the config from its provider on each call, and the
 * static helper refuses a null result.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LogInterceptorFactory implements Factory {
    private final Provider<EnvironmentConfig> logLevelProvider;
    private final NetworkModule networkModule;

    public LogInterceptorFactory(NetworkModule networkModule, Provider<EnvironmentConfig> provider) {
        this.networkModule = networkModule;
        this.logLevelProvider = provider;
    }

    public static LogInterceptorFactory create(NetworkModule networkModule, Provider<EnvironmentConfig> provider) {
        return new LogInterceptorFactory(networkModule, provider);
    }

    /**
     * Static so that it can be called with an already resolved EnvironmentConfig; a null
     * interceptor from the module throws a NullPointerException here.
     */
    public static HttpLoggingInterceptor provideLogInterceptor(NetworkModule networkModule, EnvironmentConfig environmentConfig) {
        return Preconditions.checkNotNull(networkModule.provideLoggingInterceptor(environmentConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideLogInterceptor(this.networkModule, logLevelProvider.get());
    }
}
