package dark;

import android.content.res.Resources;

import com.obvaria.driver.deps.NetworkModule;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds an OkHttpClient through NetworkModule.provideCachedHttpClient. Compared with
 * OkHttpClientBasicFactory, it also takes Resources, AnalyticsEvents, FirebaseConfigService, a
 * Cache and a ContextInterceptor.
 */
public final class OkHttpClientFactory3 implements cpA {
    /**
     * Field names do not reflect their types: clientConfigProvider holds AuthHeaderInterceptor,
     * connectionPoolProvider holds NetworkHeaderInterceptor, timeoutProvider holds
     * NetworkErrorLoggingInterceptor, retryPolicyProvider holds FirebaseConfigService and
     * tlsProvider holds ContextInterceptor.
     */
    private final cwK<AuthHeaderInterceptor> clientConfigProvider;
    private final cwK<NetworkHeaderInterceptor> connectionPoolProvider;
    private final cwK<Authenticator> authenticatorProvider;
    private final cwK<FirebaseConfigService> retryPolicyProvider;
    private final cwK<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final NetworkModule networkModule;
    private final cwK<BandwidthInterceptor> headerInterceptorProvider;
    private final cwK<AnalyticsEvents> requestInterceptorProvider;
    private final cwK<Resources> resourcesProvider;
    private final cwK<NetworkErrorLoggingInterceptor> timeoutProvider;
    private final cwK<Cache> cacheProvider;
    private final cwK<ContextInterceptor> tlsProvider;

    public OkHttpClientFactory3(NetworkModule networkModule, cwK<Resources> provider, cwK<HttpLoggingInterceptor> provider2, cwK<AuthHeaderInterceptor> provider3, cwK<NetworkHeaderInterceptor> provider4, cwK<NetworkErrorLoggingInterceptor> provider5, cwK<Authenticator> provider6, cwK<AnalyticsEvents> provider7, cwK<BandwidthInterceptor> provider8, cwK<FirebaseConfigService> provider9, cwK<Cache> provider10, cwK<ContextInterceptor> provider11) {
        this.networkModule = networkModule;
        this.resourcesProvider = provider;
        this.loggingInterceptorProvider = provider2;
        this.clientConfigProvider = provider3;
        this.connectionPoolProvider = provider4;
        this.timeoutProvider = provider5;
        this.authenticatorProvider = provider6;
        this.requestInterceptorProvider = provider7;
        this.headerInterceptorProvider = provider8;
        this.retryPolicyProvider = provider9;
        this.cacheProvider = provider10;
        this.tlsProvider = provider11;
    }

    public static OkHttpClientFactory3 create(NetworkModule networkModule, cwK<Resources> provider, cwK<HttpLoggingInterceptor> provider2, cwK<AuthHeaderInterceptor> provider3, cwK<NetworkHeaderInterceptor> provider4, cwK<NetworkErrorLoggingInterceptor> provider5, cwK<Authenticator> provider6, cwK<AnalyticsEvents> provider7, cwK<BandwidthInterceptor> provider8, cwK<FirebaseConfigService> provider9, cwK<Cache> provider10, cwK<ContextInterceptor> provider11) {
        return new OkHttpClientFactory3(networkModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * The argument order must match provideCachedHttpClient: Resources first, the Cache second to
     * last, the ContextInterceptor last.
     */
    public static OkHttpClient provideOkHttpClient(NetworkModule networkModule, Resources resources, HttpLoggingInterceptor httpLoggingInterceptor, AuthHeaderInterceptor authHeaderInterceptor, NetworkHeaderInterceptor networkHeaderInterceptor, NetworkErrorLoggingInterceptor networkErrorLoggingInterceptor, Authenticator authenticator, AnalyticsEvents analyticsEvents, BandwidthInterceptor bandwidthInterceptor, FirebaseConfigService firebaseConfigService, Cache cache, ContextInterceptor contextInterceptor) {
        OkHttpClient okHttpClient = cpF.Ι(networkModule.provideCachedHttpClient(resources, httpLoggingInterceptor, authHeaderInterceptor, networkHeaderInterceptor, networkErrorLoggingInterceptor, authenticator, analyticsEvents, bandwidthInterceptor, firebaseConfigService, cache, contextInterceptor), "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }

    @Override
    public OkHttpClient get() {
        // Every call looks up all eleven dependencies again and returns whatever
        // provideCachedHttpClient builds. No client is held by this class.
        return provideOkHttpClient(this.networkModule, this.resourcesProvider.get(), this.loggingInterceptorProvider.get(), this.clientConfigProvider.get(), this.connectionPoolProvider.get(), this.timeoutProvider.get(), this.authenticatorProvider.get(), this.requestInterceptorProvider.get(), this.headerInterceptorProvider.get(), this.retryPolicyProvider.get(), this.cacheProvider.get(), this.tlsProvider.get());
    }
}
