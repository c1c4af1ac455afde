/*
 * Builds NetworkFactory.AuthDependencies for the authenticated network stack. It draws an OkHttp
 * Authenticator, an endpoint config, several interceptors, a SessionStore and an OkHttp Cache from
 * providers and passes them to NetworkFactoryModule.provideAuthenticatedFactory. The constructor
 * only stores the eleven providers, and get() and createService() resolve all of them on each
 * call, with no caching. The resulting AuthDependencies type is what ClientFactory takes to
 * produce a NetworkFactory.
 */
package dark;

import com.obvaria.driver.deps.NetworkFactoryModule;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthDependenciesFactory implements Factory {

    private final NetworkFactoryModule module;

    /**
     * The Authenticator and the NetworkHeaderInterceptor are the two inputs this factory takes
     * that ServiceClientFactory's unauthenticated variant does not.
     */
    private final Provider<Authenticator> authenticatorProvider;

    private final Provider<NetworkEndpointsConfig> networkUrlConfigProvider;

    private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

    private final Provider<NetworkHeaderInterceptor> networkHeaderInterceptorProvider;

    /**
     * An OkHttp HttpLoggingInterceptor, passed through to the module unchanged.
     */
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private final Provider<NetworkErrorLoggingInterceptor> networkErrorLoggingInterceptorProvider;

    private final Provider<DeviceHeaderInterceptor> headerInterceptorProvider;

    private final Provider<DriverAuthInterceptor> authInterceptorProvider;

    private final Provider<ContextInterceptor> contextInterceptorProvider;

    /**
     * A SessionStore, forwarded to the module together with the interceptors.
     */
    private final Provider<SessionStore> sessionStoreProvider;

    /**
     * The OkHttp response Cache handed to the module as the last argument.
     */
    private final Provider<Cache> cacheProvider;

    @Override
    public Object get() {
        return createService();
    }

    /**
     * Stores the module and the providers without calling any of them; nothing is resolved until
     * get().
     */
    public AuthDependenciesFactory(NetworkFactoryModule module, Provider<Authenticator> authenticatorProvider, Provider<NetworkEndpointsConfig> networkUrlConfigProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<NetworkHeaderInterceptor> networkHeaderInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<NetworkErrorLoggingInterceptor> networkErrorLoggingInterceptorProvider, Provider<DeviceHeaderInterceptor> headerInterceptorProvider, Provider<DriverAuthInterceptor> authInterceptorProvider, Provider<ContextInterceptor> contextInterceptorProvider, Provider<SessionStore> sessionStoreProvider, Provider<Cache> cacheProvider) {
        this.module = module;
        this.authenticatorProvider = authenticatorProvider;
        this.networkUrlConfigProvider = networkUrlConfigProvider;
        this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
        this.networkHeaderInterceptorProvider = networkHeaderInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.networkErrorLoggingInterceptorProvider = networkErrorLoggingInterceptorProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.contextInterceptorProvider = contextInterceptorProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.cacheProvider = cacheProvider;
    }

    public NetworkFactory.AuthDependencies createService() {
        // Each provider is called once per invocation, in the order of the module method's
        // parameters. If one throws, the later providers and the module are skipped.
        return provideService(module, authenticatorProvider.get(), networkUrlConfigProvider.get(), authHeaderInterceptorProvider.get(), networkHeaderInterceptorProvider.get(), loggingInterceptorProvider.get(), networkErrorLoggingInterceptorProvider.get(), headerInterceptorProvider.get(), authInterceptorProvider.get(), contextInterceptorProvider.get(), sessionStoreProvider.get(), cacheProvider.get());
    }

    /**
     * Builds the same instance the constructor does and takes the same arguments in the same
     * order.
     */
    public static AuthDependenciesFactory create(NetworkFactoryModule module, Provider<Authenticator> authenticatorProvider, Provider<NetworkEndpointsConfig> networkUrlConfigProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<NetworkHeaderInterceptor> networkHeaderInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<NetworkErrorLoggingInterceptor> networkErrorLoggingInterceptorProvider, Provider<DeviceHeaderInterceptor> headerInterceptorProvider, Provider<DriverAuthInterceptor> authInterceptorProvider, Provider<ContextInterceptor> contextInterceptorProvider, Provider<SessionStore> sessionStoreProvider, Provider<Cache> cacheProvider) {
        return new AuthDependenciesFactory(module, authenticatorProvider, networkUrlConfigProvider, authHeaderInterceptorProvider, networkHeaderInterceptorProvider, loggingInterceptorProvider, networkErrorLoggingInterceptorProvider, headerInterceptorProvider, authInterceptorProvider, contextInterceptorProvider, sessionStoreProvider, cacheProvider);
    }

    /**
     * If provideAuthenticatedFactory returns null, this throws NullPointerException with the
     * message below.
     */
    public static NetworkFactory.AuthDependencies provideService(NetworkFactoryModule instance, Authenticator authenticator, NetworkEndpointsConfig networkUrlConfig, AuthHeaderInterceptor authHeaderInterceptor, NetworkHeaderInterceptor networkHeaderInterceptor, HttpLoggingInterceptor logginInterceptor, NetworkErrorLoggingInterceptor networkErrorLoggingInterceptor, DeviceHeaderInterceptor headerInterceptor, DriverAuthInterceptor authInterceptor, ContextInterceptor contextInterceptor, SessionStore sessionStore, Cache cache) {
        return Preconditions.checkNotNull(instance.provideAuthenticatedFactory(authenticator, networkUrlConfig, authHeaderInterceptor, networkHeaderInterceptor, logginInterceptor, networkErrorLoggingInterceptor, headerInterceptor, authInterceptor, contextInterceptor, sessionStore, cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
