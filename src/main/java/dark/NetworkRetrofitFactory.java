/*
 * Dagger factory that assembles a ServiceFactory by resolving an AuthInterceptor, an
 * HttpLoggingInterceptor, a HeaderInterceptor and a NetworkUrlConfig from four providers and
 * passing them to NetworkModule.provideRetrofit. The constructor and create only store references;
 * all resolution happens inside get(), which repeats the whole build on every call.
 */
package dark;

import com.obvaria.driverregistration.network.NetworkModule;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkRetrofitFactory implements Factory {

    private final NetworkModule module;
    private final Provider<AuthInterceptor> authProvider;
    private final Provider<HttpLoggingInterceptor> loggingProvider;
    /**
     * This provider supplies the HeaderInterceptor that goes third into provideRetrofit.
     */
    private final Provider<HeaderInterceptor> okHttpClientProvider;
    private final Provider<NetworkUrlConfig> urlConfigProvider;

    public ServiceFactory provideRetrofit() {
        // Providers are queried in argument order on every call; a null ServiceFactory from the
        // module makes checkNotNull throw a NullPointerException with the message below.
        ServiceFactory retrofit = this.module.provideRetrofit(
                this.authProvider.get(),
                this.loggingProvider.get(),
                this.okHttpClientProvider.get(),
                this.urlConfigProvider.get()
        );
        return Preconditions.checkNotNull(
                retrofit,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static NetworkRetrofitFactory create(
            NetworkModule module,
            Provider<AuthInterceptor> authProvider, Provider<HttpLoggingInterceptor> loggingProvider, Provider<HeaderInterceptor> okHttpClientProvider,
            Provider<NetworkUrlConfig> urlConfigProvider
    ) {
        return new NetworkRetrofitFactory(
                module,
                authProvider,
                loggingProvider,
                okHttpClientProvider,
                urlConfigProvider
        );
    }

    public NetworkRetrofitFactory(
            NetworkModule module,
            Provider<AuthInterceptor> authProvider,
            Provider<HttpLoggingInterceptor> loggingProvider,
            Provider<HeaderInterceptor> okHttpClientProvider,
            Provider<NetworkUrlConfig> urlConfigProvider) {
        this.module = module;
        this.authProvider = authProvider;
        this.loggingProvider = loggingProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.urlConfigProvider = urlConfigProvider;
    }

    @Override
    public Object get() {
        ServiceFactory result = this.provideRetrofit();
        return result;
    }

}
