/*
 * Builds the OkHttpClient by pulling ten inputs from providers and passing them to
 * NetworkModule.provideUnauthenticatedHttpClient: resources, a cache, a Firebase config service,
 * analytics events and six interceptors. The constructor or create stores the module and the
 * providers. provide resolves each input on every call and delegates to the static
 * provideOkHttpClient, which makes the module call and refuses a null client. get forwards to
 * provide for callers that see only Factory.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.deps.NetworkModule;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkOkHttpClientFactory implements Factory {
    private final Provider<Cache> cacheProvider;
    private final Provider<NetworkErrorLoggingInterceptor> errorLoggingInterceptorProvider;
    private final Provider<FirebaseConfigService> firebaseConfigServiceProvider;
    private final Provider<ContextInterceptor> contextInterceptorProvider;
    private final Provider<BandwidthInterceptor> bandwidthInterceptorProvider;
    private final Provider<AnalyticsEvents> analyticsEventsProvider;
    private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;
    private final Provider<DeviceHeaderInterceptor> headerInterceptorProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    /**
     * Held as a plain object rather than a Provider, so every client this factory builds comes
     * from the same module instance.
     */
    private final NetworkModule module;
    private final Provider<Resources> resourcesProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Parameter order must match create and the module method: resources, logging, auth header,
     * device header, error logging, analytics, bandwidth, Firebase config, cache, context. Several
     * are interceptors, yet each has a distinct type, so a swap fails to compile.
     */
    public NetworkOkHttpClientFactory(NetworkModule module, Provider<Resources> resourcesProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<DeviceHeaderInterceptor> headerInterceptorProvider, Provider<NetworkErrorLoggingInterceptor> errorLoggingInterceptorProvider, Provider<AnalyticsEvents> analyticsEventsProvider, Provider<BandwidthInterceptor> bandwidthInterceptorProvider, Provider<FirebaseConfigService> firebaseConfigServiceProvider, Provider<Cache> cacheProvider, Provider<ContextInterceptor> contextInterceptorProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.errorLoggingInterceptorProvider = errorLoggingInterceptorProvider;
        this.analyticsEventsProvider = analyticsEventsProvider;
        this.bandwidthInterceptorProvider = bandwidthInterceptorProvider;
        this.firebaseConfigServiceProvider = firebaseConfigServiceProvider;
        this.cacheProvider = cacheProvider;
        this.contextInterceptorProvider = contextInterceptorProvider;
    }

    public OkHttpClient provide() {
        // Providers are asked in argument order from left to right; if one throws, the rest are
        // skipped and no client is built. This class keeps no copy of the result, so each call
        // builds a new client unless the module method or the providers reuse objects.
        return provideOkHttpClient(this.module, this.resourcesProvider.get(), this.loggingInterceptorProvider.get(), this.authHeaderInterceptorProvider.get(), this.headerInterceptorProvider.get(), this.errorLoggingInterceptorProvider.get(), this.analyticsEventsProvider.get(), this.bandwidthInterceptorProvider.get(), this.firebaseConfigServiceProvider.get(), this.cacheProvider.get(), this.contextInterceptorProvider.get());
    }

    public static NetworkOkHttpClientFactory create(NetworkModule module, Provider<Resources> resourcesProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<DeviceHeaderInterceptor> headerInterceptorProvider, Provider<NetworkErrorLoggingInterceptor> errorLoggingInterceptorProvider, Provider<AnalyticsEvents> analyticsEventsProvider, Provider<BandwidthInterceptor> bandwidthInterceptorProvider, Provider<FirebaseConfigService> firebaseConfigServiceProvider, Provider<Cache> cacheProvider, Provider<ContextInterceptor> contextInterceptorProvider) {
        // Only forwards to the constructor, with the argument order unchanged.
        return new NetworkOkHttpClientFactory(module, resourcesProvider, loggingInterceptorProvider, authHeaderInterceptorProvider, headerInterceptorProvider, errorLoggingInterceptorProvider, analyticsEventsProvider, bandwidthInterceptorProvider, firebaseConfigServiceProvider, cacheProvider, contextInterceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule instance, Resources resources, HttpLoggingInterceptor loggingInterceptor, AuthHeaderInterceptor authHeaderInterceptor, DeviceHeaderInterceptor headerInterceptor, NetworkErrorLoggingInterceptor errorLoggingInterceptor, AnalyticsEvents analyticsEvents, BandwidthInterceptor bandwidthInterceptor, FirebaseConfigService firebaseConfigService, Cache cache, ContextInterceptor contextInterceptor) {
        // checkNotNull turns a null from provideUnauthenticatedHttpClient into a
        // NullPointerException with this message, so callers can rely on getting a non-null
        // client.
        return Preconditions.checkNotNull(instance.provideUnauthenticatedHttpClient(resources, loggingInterceptor, authHeaderInterceptor, headerInterceptor, errorLoggingInterceptor, analyticsEvents, bandwidthInterceptor, firebaseConfigService, cache, contextInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
