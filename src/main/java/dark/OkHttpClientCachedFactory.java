/*
 * Feeds eleven resolved dependencies into a NetworkModule builder method to obtain an OkHttpClient
 * for Dagger. Among them are an okhttp3 Cache and both the NetworkHeaderInterceptor and the
 * NetworkErrorLoggingInterceptor. The constructor only stores providers. get() resolves them and
 * calls the static provideOkHttpClient, which forwards them in order and rejects a null result.
 * Nothing is memoized here, so each get() runs the module method again.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.deps.NetworkModule;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OkHttpClientCachedFactory implements Factory {
    private final Provider<AuthHeaderInterceptor> clientConfigProvider;
    private final Provider<NetworkHeaderInterceptor> connectionPoolProvider;
    private final Provider<Authenticator> authenticatorProvider;
    private final Provider<FirebaseConfigService> retryPolicyProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final NetworkModule networkModule;
    private final Provider<BandwidthInterceptor> headerInterceptorProvider;
    private final Provider<AnalyticsEvents> requestInterceptorProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<NetworkErrorLoggingInterceptor> timeoutProvider;
    /**
     * The Cache is resolved on every get() along with the other inputs. Whether clients built on
     * separate calls share one cache depends on how this provider is bound.
     */
    private final Provider<Cache> cacheProvider;
    private final Provider<ContextInterceptor> tlsProvider;

    /**
     * Stores providers by position and calls none of them yet. provider supplies Resources,
     * provider2 the logging interceptor, provider10 the Cache, and provider11 the
     * ContextInterceptor.
     */
    public OkHttpClientCachedFactory(NetworkModule networkModule, Provider<Resources> provider, Provider<HttpLoggingInterceptor> provider2, Provider<AuthHeaderInterceptor> provider3, Provider<NetworkHeaderInterceptor> provider4, Provider<NetworkErrorLoggingInterceptor> provider5, Provider<Authenticator> provider6, Provider<AnalyticsEvents> provider7, Provider<BandwidthInterceptor> provider8, Provider<FirebaseConfigService> provider9, Provider<Cache> provider10, Provider<ContextInterceptor> provider11) {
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

    public static OkHttpClientCachedFactory create(NetworkModule networkModule, Provider<Resources> provider, Provider<HttpLoggingInterceptor> provider2, Provider<AuthHeaderInterceptor> provider3, Provider<NetworkHeaderInterceptor> provider4, Provider<NetworkErrorLoggingInterceptor> provider5, Provider<Authenticator> provider6, Provider<AnalyticsEvents> provider7, Provider<BandwidthInterceptor> provider8, Provider<FirebaseConfigService> provider9, Provider<Cache> provider10, Provider<ContextInterceptor> provider11) {
        return new OkHttpClientCachedFactory(networkModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Passes all eleven values to the module in parameter order, with the Cache second to last.
     * Throws NullPointerException carrying the message if the module returns null.
     */
    public static OkHttpClient provideOkHttpClient(NetworkModule networkModule, Resources resources, HttpLoggingInterceptor httpLoggingInterceptor, AuthHeaderInterceptor authHeaderInterceptor, NetworkHeaderInterceptor networkHeaderInterceptor, NetworkErrorLoggingInterceptor networkErrorLoggingInterceptor, Authenticator authenticator, AnalyticsEvents analyticsEvents, BandwidthInterceptor bandwidthInterceptor, FirebaseConfigService firebaseConfigService, Cache cache, ContextInterceptor contextInterceptor) {
        OkHttpClient okHttpClient = Preconditions.checkNotNull(networkModule.provideGojekHttpClient(resources, httpLoggingInterceptor, authHeaderInterceptor, networkHeaderInterceptor, networkErrorLoggingInterceptor, authenticator, analyticsEvents, bandwidthInterceptor, firebaseConfigService, cache, contextInterceptor), "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }

    @Override
    public OkHttpClient get() {
        // Providers are resolved left to right, from resourcesProvider to tlsProvider. If one
        // throws, the remaining lookups and the module call are skipped.
        return provideOkHttpClient(this.networkModule, this.resourcesProvider.get(), this.loggingInterceptorProvider.get(), this.clientConfigProvider.get(), this.connectionPoolProvider.get(), this.timeoutProvider.get(), this.authenticatorProvider.get(), this.requestInterceptorProvider.get(), this.headerInterceptorProvider.get(), this.retryPolicyProvider.get(), this.cacheProvider.get(), this.tlsProvider.get());
    }
}
