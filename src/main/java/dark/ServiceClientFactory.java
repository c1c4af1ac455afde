/*
 * Resolves nine providers on each get(): an endpoint config, six interceptors (including OkHttp's
 * HttpLoggingInterceptor), a SessionStore and an OkHttp Cache. It passes them to
 * NetworkFactoryModule.provideUnauthenticatedFactory and rejects a null result. The constructor
 * only stores the providers, and nothing is cached, so each call rebuilds the dependencies through
 * the module.
 */
package dark;

import com.obvaria.driver.deps.NetworkFactoryModule;

import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NetworkFactory.RetrofitDependencies through provideUnauthenticatedFactory, which takes
 * no Authenticator or NetworkHeaderInterceptor. UnauthenticatedClientFactory consumes its result.
 */
public final class ServiceClientFactory implements Factory {

    private final NetworkFactoryModule module;

    /**
     * Supplies the endpoint configuration, which is the module method's first argument.
     */
    private final Provider<NetworkEndpointsConfig> networkUrlConfigProvider;

    /**
     * The auth-header interceptor is still supplied here even though the resulting factory is the
     * unauthenticated one.
     */
    private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;


    /**
     * An OkHttp HttpLoggingInterceptor, passed through to the module unchanged.
     */
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private final Provider<NetworkErrorLoggingInterceptor> networkErrorLoggingInterceptorProvider;

    private final Provider<DeviceHeaderInterceptor> headerInterceptorProvider;

    /**
     * The driver-auth interceptor is also part of this unauthenticated set.
     */
    private final Provider<DriverAuthInterceptor> authInterceptorProvider;

    private final Provider<ContextInterceptor> contextInterceptorProvider;

    private final Provider<SessionStore> sessionStoreProvider;

    /**
     * The OkHttp response Cache, passed to the module as the last argument.
     */
    private final Provider<Cache> cacheProvider;

    @Override
    public Object get() {
        return createClient();
    }

    /**
     * Stores the module and the providers without calling any of them; create builds the same
     * object from the same arguments.
     */
    public ServiceClientFactory(NetworkFactoryModule module, Provider<NetworkEndpointsConfig> networkUrlConfigProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<NetworkErrorLoggingInterceptor> networkErrorLoggingInterceptorProvider, Provider<DeviceHeaderInterceptor> headerInterceptorProvider, Provider<DriverAuthInterceptor> authInterceptorProvider, Provider<ContextInterceptor> contextInterceptorProvider, Provider<SessionStore> sessionStoreProvider, Provider<Cache> cacheProvider) {
        this.module = module;
        this.networkUrlConfigProvider = networkUrlConfigProvider;
        this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.networkErrorLoggingInterceptorProvider = networkErrorLoggingInterceptorProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.contextInterceptorProvider = contextInterceptorProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.cacheProvider = cacheProvider;
    }

    public NetworkFactory.RetrofitDependencies createClient() {
        // The nine providers are resolved once per call, in the order of
        // provideUnauthenticatedFactory's parameters. A provider that throws stops the rest and
        // the module call.
        return provideClient(module, networkUrlConfigProvider.get(), authHeaderInterceptorProvider.get(), loggingInterceptorProvider.get(), networkErrorLoggingInterceptorProvider.get(), headerInterceptorProvider.get(), authInterceptorProvider.get(), contextInterceptorProvider.get(), sessionStoreProvider.get(), cacheProvider.get());
    }

    public static ServiceClientFactory create(NetworkFactoryModule module, Provider<NetworkEndpointsConfig> networkUrlConfigProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<NetworkErrorLoggingInterceptor> networkErrorLoggingInterceptorProvider, Provider<DeviceHeaderInterceptor> headerInterceptorProvider, Provider<DriverAuthInterceptor> authInterceptorProvider, Provider<ContextInterceptor> contextInterceptorProvider, Provider<SessionStore> sessionStoreProvider, Provider<Cache> cacheProvider) {
        return new ServiceClientFactory(module, networkUrlConfigProvider, authHeaderInterceptorProvider, loggingInterceptorProvider, networkErrorLoggingInterceptorProvider, headerInterceptorProvider, authInterceptorProvider, contextInterceptorProvider, sessionStoreProvider, cacheProvider);
    }


    /**
     * Can be used without a factory instance. If provideUnauthenticatedFactory returns null, this
     * throws NullPointerException with the message below.
     */
    public static NetworkFactory.RetrofitDependencies provideClient(NetworkFactoryModule instance, NetworkEndpointsConfig networkUrlConfig, AuthHeaderInterceptor authHeaderInterceptor, HttpLoggingInterceptor logginInterceptor, NetworkErrorLoggingInterceptor networkErrorLoggingInterceptor, DeviceHeaderInterceptor headerInterceptor, DriverAuthInterceptor authInterceptor, ContextInterceptor contextInterceptor, SessionStore sessionStore, Cache cache) {
        return Preconditions.checkNotNull(instance.provideUnauthenticatedFactory(networkUrlConfig, authHeaderInterceptor, logginInterceptor, networkErrorLoggingInterceptor, headerInterceptor, authInterceptor, contextInterceptor, sessionStore, cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
