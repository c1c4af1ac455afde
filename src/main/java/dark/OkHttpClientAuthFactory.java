package dark;

import android.content.res.Resources;

import com.obvaria.driver.deps.NetworkModule;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds an OkHttpClient through NetworkModule.providePingHttpClient. Compared with
 * OkHttpClientFactory3, it takes no NetworkHeaderInterceptor, NetworkErrorLoggingInterceptor or
 * Cache; the other inputs are the same types.
 */
public final class OkHttpClientAuthFactory implements cpA {
    /**
     * Field names do not match their types: clientConfigProvider holds AuthHeaderInterceptor,
     * retryPolicyProvider holds FirebaseConfigService, tlsProvider holds ContextInterceptor and
     * headerInterceptorProvider holds BandwidthInterceptor.
     */
    private final cwK<AuthHeaderInterceptor> clientConfigProvider;
    private final cwK<Authenticator> authenticatorProvider;
    private final cwK<FirebaseConfigService> retryPolicyProvider;
    private final cwK<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final NetworkModule networkModule;
    private final cwK<BandwidthInterceptor> headerInterceptorProvider;
    private final cwK<AnalyticsEvents> requestInterceptorProvider;
    private final cwK<Resources> resourcesProvider;
    private final cwK<ContextInterceptor> tlsProvider;

    public OkHttpClientAuthFactory(NetworkModule networkModule, cwK<Resources> provider, cwK<HttpLoggingInterceptor> provider2, cwK<AuthHeaderInterceptor> provider3, cwK<Authenticator> provider4, cwK<AnalyticsEvents> provider5, cwK<BandwidthInterceptor> provider6, cwK<FirebaseConfigService> provider7, cwK<ContextInterceptor> provider8) {
        this.networkModule = networkModule;
        this.resourcesProvider = provider;
        this.loggingInterceptorProvider = provider2;
        this.clientConfigProvider = provider3;
        this.authenticatorProvider = provider4;
        this.requestInterceptorProvider = provider5;
        this.headerInterceptorProvider = provider6;
        this.retryPolicyProvider = provider7;
        this.tlsProvider = provider8;
    }

    public static OkHttpClientAuthFactory create(NetworkModule networkModule, cwK<Resources> provider, cwK<HttpLoggingInterceptor> provider2, cwK<AuthHeaderInterceptor> provider3, cwK<Authenticator> provider4, cwK<AnalyticsEvents> provider5, cwK<BandwidthInterceptor> provider6, cwK<FirebaseConfigService> provider7, cwK<ContextInterceptor> provider8) {
        return new OkHttpClientAuthFactory(networkModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * The argument order must match providePingHttpClient: Resources first, the ContextInterceptor
     * last.
     */
    public static OkHttpClient provideOkHttpClientAuth(NetworkModule networkModule, Resources resources, HttpLoggingInterceptor httpLoggingInterceptor, AuthHeaderInterceptor authHeaderInterceptor, Authenticator authenticator, AnalyticsEvents analyticsEvents, BandwidthInterceptor bandwidthInterceptor, FirebaseConfigService firebaseConfigService, ContextInterceptor contextInterceptor) {
        OkHttpClient okHttpClient = cpF.Ι(networkModule.providePingHttpClient(resources, httpLoggingInterceptor, authHeaderInterceptor, authenticator, analyticsEvents, bandwidthInterceptor, firebaseConfigService, contextInterceptor), "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }

    @Override
    public OkHttpClient get() {
        // All eight dependencies are looked up left to right on each call, and the client built by
        // providePingHttpClient is returned without being kept.
        return provideOkHttpClientAuth(this.networkModule, this.resourcesProvider.get(), this.loggingInterceptorProvider.get(), this.clientConfigProvider.get(), this.authenticatorProvider.get(), this.requestInterceptorProvider.get(), this.headerInterceptorProvider.get(), this.retryPolicyProvider.get(), this.tlsProvider.get());
    }
}
