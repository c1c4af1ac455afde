/*
 * Holds the interceptors, authenticator, endpoint config, cache and session store that the
 * unqualified NetworkFactory reads through the AuthDependencies interface. NetworkFactoryModule
 * hands every value in once, through the package-private constructor, and each is kept in a final
 * field. Most interface methods return a shared instance through a typed public getter, cast to
 * the okhttp Interceptor type. traceInterceptor is the exception: it builds a new object on every
 * call. Unlike UnauthenticatedInterceptorsFactory, this class also supplies an Authenticator and,
 * through authInterceptor, the NetworkHeaderInterceptor.
 */
package com.obvaria.driver.deps;

import dark.AuthHeaderInterceptor;
import dark.DriverAuthInterceptor;
import dark.ContextInterceptor;
import dark.DeviceHeaderInterceptor;
import dark.NetworkErrorLoggingInterceptor;
import dark.NetworkFactory.AuthDependencies;
import dark.NetworkHeaderInterceptor;
import dark.NetworkEndpointsConfig;
import dark.SessionStore;
import dark.TraceInterceptor;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AuthenticatedInterceptorsFactory implements AuthDependencies {
    final AuthHeaderInterceptor authHeaderInterceptor;
    final NetworkHeaderInterceptor networkHeaderInterceptor;
    final DriverAuthInterceptor authInterceptor;
    final HttpLoggingInterceptor loggingInterceptor;
    final NetworkErrorLoggingInterceptor errorLoggingInterceptor;
    final DeviceHeaderInterceptor headerInterceptor;
    final Authenticator authenticator;
    final NetworkEndpointsConfig networkUrlConfig;
    final Cache cache;
    final ContextInterceptor contextInterceptor;
    final SessionStore sessionStore;

    /**
     * Nothing is null-checked here: a null argument is stored as is and only surfaces when the
     * matching accessor's result is used.
     */
    AuthenticatedInterceptorsFactory(AuthHeaderInterceptor authHeaderInterceptor, NetworkHeaderInterceptor networkHeaderInterceptor, DriverAuthInterceptor authInterceptor, HttpLoggingInterceptor loggingInterceptor, NetworkErrorLoggingInterceptor errorLoggingInterceptor, DeviceHeaderInterceptor headerInterceptor, Authenticator authenticator, NetworkEndpointsConfig networkUrlConfig, Cache cache, ContextInterceptor contextInterceptor, SessionStore sessionStore) {

        this.authHeaderInterceptor = authHeaderInterceptor;
        this.networkHeaderInterceptor = networkHeaderInterceptor;
        this.authInterceptor = authInterceptor;
        this.loggingInterceptor = loggingInterceptor;
        this.errorLoggingInterceptor = errorLoggingInterceptor;
        this.headerInterceptor = headerInterceptor;
        this.authenticator = authenticator;
        this.networkUrlConfig = networkUrlConfig;
        this.cache = cache;
        this.contextInterceptor = contextInterceptor;
        this.sessionStore = sessionStore;
    }

    /**
     * Each public getter returns the field of the type it declares, whatever its name suggests;
     * the interface methods below reach the fields through these getters.
     */
    public DriverAuthInterceptor getHeaderInterceptor() {
        return authInterceptor;
    }

    public NetworkHeaderInterceptor getSessionInterceptor() {
        return networkHeaderInterceptor;
    }

    public AuthHeaderInterceptor getRequestInterceptor() {
        return authHeaderInterceptor;
    }


    public NetworkErrorLoggingInterceptor getAuthInterceptor() {
        return errorLoggingInterceptor;
    }

    public DeviceHeaderInterceptor getRetryInterceptor() {
        return headerInterceptor;
    }

    /**
     * Only this factory defines authenticator(); UnauthenticatedInterceptorsFactory has no such
     * method, so the no-auth NetworkFactory is never given one from here.
     */
    @Override
    public Authenticator authenticator() {
        return authenticator;
    }

    @Override
    public HttpLoggingInterceptor loggingInterceptor() {
        return loggingInterceptor;
    }

    @Override
    public Interceptor pingInterceptor() {
        // Serves DriverAuthInterceptor, not the session interceptor.
        return (Interceptor) this.getHeaderInterceptor();
    }

    @Override
    public NetworkEndpointsConfig getEndpoints() {
        return networkUrlConfig;
    }

    @Override
    public Interceptor noAuthInterceptor() {
        // Serves DeviceHeaderInterceptor, even on this authenticated path.
        return (Interceptor) this.getRetryInterceptor();
    }

    /**
     * Yields the NetworkHeaderInterceptor, built from the SessionStore and a lazy
     * VehicleTypeHelper. It is the same singleton that NetworkModule adds to the default client
     * and the API-host client.
     */
    @Override
    public Interceptor authInterceptor() {
        return (Interceptor) this.getSessionInterceptor();
    }

    /**
     * Yields the AuthHeaderInterceptor singleton, the same instance that every OkHttpClient built
     * in NetworkModule receives.
     */
    @Override
    public Interceptor commonInterceptor() {
        return (Interceptor) this.getRequestInterceptor();
    }

    /**
     * The ContextInterceptor returned here is the same instance that NetworkModule passes to three
     * clients as networkStatusTracker.
     */
    @Override
    public Interceptor userAgentInterceptor() {
        return (Interceptor) contextInterceptor;
    }

    @Override
    public Cache cache2() {
        return cache;
    }

    /**
     * Two calls give two TraceInterceptor objects that share one SessionStore, so any state kept
     * inside a TraceInterceptor is not shared between them.
     */
    @Override
    public Interceptor traceInterceptor() {
        return (Interceptor) new TraceInterceptor(sessionStore);
    }

    /**
     * Yields the NetworkErrorLoggingInterceptor, which NetworkModule's default client adds as a
     * network interceptor.
     */
    @Override
    public Interceptor fingerprintInterceptor() {
        return (Interceptor) this.getAuthInterceptor();
    }
}
