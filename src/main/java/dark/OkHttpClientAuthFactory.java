/*
 * Wires eight dependencies into NetworkModule.providePingHttpClient to produce an OkHttpClient for
 * Dagger. Construction only stores the module and the providers. get() resolves all eight and
 * hands them to the static provideOkHttpClientAuth, which forwards them in the same order and
 * throws if the module returns null. Nothing is cached in this class, so the module is asked for a
 * client on every get().
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.deps.NetworkModule;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an OkHttpClient through NetworkModule.providePingHttpClient. Compared with
 * OkHttpClientCachedFactory, it takes no NetworkHeaderInterceptor, NetworkErrorLoggingInterceptor or
 * Cache; the other inputs are the same types.
 */
public final class OkHttpClientAuthFactory implements Factory {
    /**
     * get() depends on these type-to-field pairings rather than on the names. clientConfigProvider
     * carries the AuthHeaderInterceptor, headerInterceptorProvider the BandwidthInterceptor,
     * retryPolicyProvider the FirebaseConfigService and tlsProvider the ContextInterceptor.
     */
    private final Provider<AuthHeaderInterceptor> clientConfigProvider;
    private final Provider<Authenticator> authenticatorProvider;
    private final Provider<FirebaseConfigService> retryPolicyProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final NetworkModule networkModule;
    private final Provider<BandwidthInterceptor> headerInterceptorProvider;
    private final Provider<AnalyticsEvents> requestInterceptorProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<ContextInterceptor> tlsProvider;

    /**
     * provider through provider8 arrive as Resources, the logging interceptor, the auth header
     * interceptor, the Authenticator, AnalyticsEvents, the bandwidth interceptor, the config
     * service and the context interceptor. This is the same order providePingHttpClient takes them
     * in.
     */
    public OkHttpClientAuthFactory(NetworkModule networkModule, Provider<Resources> provider, Provider<HttpLoggingInterceptor> provider2, Provider<AuthHeaderInterceptor> provider3, Provider<Authenticator> provider4, Provider<AnalyticsEvents> provider5, Provider<BandwidthInterceptor> provider6, Provider<FirebaseConfigService> provider7, Provider<ContextInterceptor> provider8) {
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

    public static OkHttpClientAuthFactory create(NetworkModule networkModule, Provider<Resources> provider, Provider<HttpLoggingInterceptor> provider2, Provider<AuthHeaderInterceptor> provider3, Provider<Authenticator> provider4, Provider<AnalyticsEvents> provider5, Provider<BandwidthInterceptor> provider6, Provider<FirebaseConfigService> provider7, Provider<ContextInterceptor> provider8) {
        return new OkHttpClientAuthFactory(networkModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Passes the eight values through without change. Preconditions.checkNotNull turns a null
     * client from the module into a NullPointerException carrying the given message.
     */
    public static OkHttpClient provideOkHttpClientAuth(NetworkModule networkModule, Resources resources, HttpLoggingInterceptor httpLoggingInterceptor, AuthHeaderInterceptor authHeaderInterceptor, Authenticator authenticator, AnalyticsEvents analyticsEvents, BandwidthInterceptor bandwidthInterceptor, FirebaseConfigService firebaseConfigService, ContextInterceptor contextInterceptor) {
        OkHttpClient okHttpClient = Preconditions.checkNotNull(networkModule.providePingHttpClient(resources, httpLoggingInterceptor, authHeaderInterceptor, authenticator, analyticsEvents, bandwidthInterceptor, firebaseConfigService, contextInterceptor), "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }

    @Override
    public OkHttpClient get() {
        // Resolves resourcesProvider first and tlsProvider last. A provider that throws prevents
        // both the later lookups and the module call.
        return provideOkHttpClientAuth(this.networkModule, this.resourcesProvider.get(), this.loggingInterceptorProvider.get(), this.clientConfigProvider.get(), this.authenticatorProvider.get(), this.requestInterceptorProvider.get(), this.headerInterceptorProvider.get(), this.retryPolicyProvider.get(), this.tlsProvider.get());
    }
}
