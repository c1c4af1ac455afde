/*
 * Produces an OkHttpClient for Dagger from six inputs by calling NetworkModule.provideHttpClient.
 * The constructor records the module and the providers. get() resolves the providers and passes
 * the values to provideOkHttpClientBasic, which hands them to the module unchanged and refuses a
 * null client.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an OkHttpClient through NetworkModule.provideHttpClient from four interceptors and an
 * Authenticator. Unlike OkHttpClientCachedFactory, it takes no Resources, Cache, FirebaseConfigService,
 * AnalyticsEvents or ContextInterceptor.
 */
public final class OkHttpClientBasicFactory implements Factory {
    /**
     * get() uses these fields by type. connectionPoolProvider holds the NetworkHeaderInterceptor,
     * timeoutProvider the NetworkErrorLoggingInterceptor, and headerInterceptorProvider the
     * BandwidthInterceptor.
     */
    private final Provider<AuthHeaderInterceptor> clientConfigProvider;
    private final Provider<NetworkHeaderInterceptor> connectionPoolProvider;
    private final Provider<Authenticator> authenticatorProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final NetworkModule networkModule;
    private final Provider<BandwidthInterceptor> headerInterceptorProvider;
    private final Provider<NetworkErrorLoggingInterceptor> timeoutProvider;

    /**
     * provider is the logging interceptor and provider5 is the Authenticator. The Authenticator
     * sits between the error-logging interceptor and the bandwidth interceptor, mirroring
     * provideHttpClient's parameter order.
     */
    public OkHttpClientBasicFactory(NetworkModule networkModule, Provider<HttpLoggingInterceptor> provider, Provider<AuthHeaderInterceptor> provider2, Provider<NetworkHeaderInterceptor> provider3, Provider<NetworkErrorLoggingInterceptor> provider4, Provider<Authenticator> provider5, Provider<BandwidthInterceptor> provider6) {
        this.networkModule = networkModule;
        this.loggingInterceptorProvider = provider;
        this.clientConfigProvider = provider2;
        this.connectionPoolProvider = provider3;
        this.timeoutProvider = provider4;
        this.authenticatorProvider = provider5;
        this.headerInterceptorProvider = provider6;
    }

    public static OkHttpClientBasicFactory create(NetworkModule networkModule, Provider<HttpLoggingInterceptor> provider, Provider<AuthHeaderInterceptor> provider2, Provider<NetworkHeaderInterceptor> provider3, Provider<NetworkErrorLoggingInterceptor> provider4, Provider<Authenticator> provider5, Provider<BandwidthInterceptor> provider6) {
        return new OkHttpClientBasicFactory(networkModule, provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Throws NullPointerException with the given message when provideHttpClient returns null.
     * Otherwise the module's client is returned as is.
     */
    public static OkHttpClient provideOkHttpClientBasic(NetworkModule networkModule, HttpLoggingInterceptor httpLoggingInterceptor, AuthHeaderInterceptor authHeaderInterceptor, NetworkHeaderInterceptor networkHeaderInterceptor, NetworkErrorLoggingInterceptor networkErrorLoggingInterceptor, Authenticator authenticator, BandwidthInterceptor bandwidthInterceptor) {
        OkHttpClient httpClient = Preconditions.checkNotNull(networkModule.provideHttpClient(httpLoggingInterceptor, authHeaderInterceptor, networkHeaderInterceptor, networkErrorLoggingInterceptor, authenticator, bandwidthInterceptor), "Cannot return null from a non-@Nullable @Provides method");
        return httpClient;
    }

    @Override
    public OkHttpClient get() {
        // Each get() queries all six providers again, in argument order, before the module call.
        // Any reuse of the client must therefore come from the bindings or from the module itself.
        return provideOkHttpClientBasic(this.networkModule, this.loggingInterceptorProvider.get(), this.clientConfigProvider.get(), this.connectionPoolProvider.get(), this.timeoutProvider.get(), this.authenticatorProvider.get(), this.headerInterceptorProvider.get());
    }
}
