package dark;

import com.obvaria.driverregistration.network.NetworkModule;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provider for ServiceFactory. Each get() resolves all four providers and calls the module again,
 * so nothing is cached here.
 */
public final class NetworkRetrofitFactory implements cpA {

    private final NetworkModule module;
    private final cwK<AuthInterceptor> authProvider;
    private final cwK<HttpLoggingInterceptor> loggingProvider;
    private final cwK<HeaderInterceptor> okHttpClientProvider;
    private final cwK<NetworkUrlConfig> urlConfigProvider;

    /**
     * Arguments reach provideRetrofit in this order: auth, logging, header interceptor, URL
     * config. The HeaderInterceptor comes from okHttpClientProvider.
     */
    public ServiceFactory provideRetrofit() {
        ServiceFactory retrofit = this.module.provideRetrofit(
                (AuthInterceptor) this.authProvider.get(),
                (HttpLoggingInterceptor) this.loggingProvider.get(),
                (HeaderInterceptor) this.okHttpClientProvider.get(),
                (NetworkUrlConfig) this.urlConfigProvider.get()
        );
        return (ServiceFactory) cpF.Ι(
                retrofit,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Same as calling the constructor: providers are stored, not resolved.
     */
    public static NetworkRetrofitFactory create(
            NetworkModule module,
            cwK<AuthInterceptor> authProvider, cwK<HttpLoggingInterceptor> loggingProvider, cwK<HeaderInterceptor> okHttpClientProvider,
            cwK<NetworkUrlConfig> urlConfigProvider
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
            cwK<AuthInterceptor> authProvider,
            cwK<HttpLoggingInterceptor> loggingProvider,
            cwK<HeaderInterceptor> okHttpClientProvider,
            cwK<NetworkUrlConfig> urlConfigProvider) {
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
