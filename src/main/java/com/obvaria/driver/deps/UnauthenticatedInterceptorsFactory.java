/*
 * Counterpart of AuthenticatedInterceptorsFactory, feeding the NoAuthNetworkFactory through
 * RetrofitDependencies. It holds the same shared instances except an Authenticator and the
 * NetworkHeaderInterceptor, so it defines neither authenticator() nor authInterceptor().
 * NetworkFactoryModule fills the final fields once through the package-private constructor. The
 * interface methods return those instances through typed getters cast to the okhttp Interceptor
 * type. traceInterceptor builds a new TraceInterceptor per call.
 */
package com.obvaria.driver.deps;

import dark.AuthHeaderInterceptor;
import dark.DriverAuthInterceptor;
import dark.ContextInterceptor;
import dark.DeviceHeaderInterceptor;
import dark.NetworkErrorLoggingInterceptor;
import dark.NetworkFactory.RetrofitDependencies;
import dark.NetworkEndpointsConfig;
import dark.SessionStore;
import dark.TraceInterceptor;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class UnauthenticatedInterceptorsFactory implements RetrofitDependencies {
    final AuthHeaderInterceptor authHeaderInterceptor;
    final DriverAuthInterceptor authInterceptor;
    final HttpLoggingInterceptor loggingInterceptor;
    final NetworkErrorLoggingInterceptor errorLoggingInterceptor;
    final DeviceHeaderInterceptor headerInterceptor;
    final NetworkEndpointsConfig networkUrlConfig;
    final Cache cache;
    final ContextInterceptor contextInterceptor;
    final SessionStore sessionStore;

    /**
     * Nothing is null-checked; a null argument is kept and only shows up when the matching
     * accessor's result is used.
     */
    UnauthenticatedInterceptorsFactory(AuthHeaderInterceptor authHeaderInterceptor, DriverAuthInterceptor authInterceptor, HttpLoggingInterceptor loggingInterceptor, NetworkErrorLoggingInterceptor errorLoggingInterceptor, DeviceHeaderInterceptor headerInterceptor, NetworkEndpointsConfig networkUrlConfig, Cache cache, ContextInterceptor contextInterceptor, SessionStore sessionStore) {

        this.authHeaderInterceptor = authHeaderInterceptor;
        this.authInterceptor = authInterceptor;
        this.loggingInterceptor = loggingInterceptor;
        this.errorLoggingInterceptor = errorLoggingInterceptor;
        this.headerInterceptor = headerInterceptor;
        this.networkUrlConfig = networkUrlConfig;
        this.cache = cache;
        this.contextInterceptor = contextInterceptor;
        this.sessionStore = sessionStore;
    }


    /**
     * Each getter returns the field of its declared type, whatever its name suggests; the
     * interface methods below go through them.
     */
    public AuthHeaderInterceptor getRequestInterceptor() {
        return authHeaderInterceptor;
    }

    public DriverAuthInterceptor getHeaderInterceptor() {
        return authInterceptor;
    }


    public NetworkErrorLoggingInterceptor getAuthInterceptor() {
        return errorLoggingInterceptor;
    }

    public DeviceHeaderInterceptor getRetryInterceptor() {
        return headerInterceptor;
    }

    @Override
    public Interceptor noAuthInterceptor() {
        // Serves the DeviceHeaderInterceptor. The cast throws ClassCastException when called if that
        // type is not an okhttp Interceptor.
        return (Interceptor) this.getRetryInterceptor();
    }

    @Override
    public HttpLoggingInterceptor loggingInterceptor() {
        return loggingInterceptor;
    }

    @Override
    public Interceptor pingInterceptor() {
        // Serves the DriverAuthInterceptor instance.
        return (Interceptor) this.getHeaderInterceptor();
    }

    @Override
    public NetworkEndpointsConfig getEndpoints() {
        return networkUrlConfig;
    }

    /**
     * Returns the AuthHeaderInterceptor singleton, the same instance every OkHttpClient in
     * NetworkModule receives.
     */
    @Override
    public Interceptor commonInterceptor() {
        return (Interceptor) this.getRequestInterceptor();
    }

    /**
     * The ContextInterceptor here is the one NetworkModule passes to three clients as
     * networkStatusTracker.
     */
    @Override
    public Interceptor userAgentInterceptor() {
        return (Interceptor) contextInterceptor;
    }

    /**
     * The same Cache instance as the authenticated factory and the API-host clients, so all of
     * them share one cache directory.
     */
    @Override
    public Cache cache2() {
        return cache;
    }

    /**
     * Each call creates a separate TraceInterceptor over the shared SessionStore.
     */
    @Override
    public Interceptor traceInterceptor() {
        return (Interceptor) new TraceInterceptor(sessionStore);
    }

    /**
     * Returns the NetworkErrorLoggingInterceptor, the same object the authenticated factory serves
     * from this method.
     */
    @Override
    public Interceptor fingerprintInterceptor() {
        return (Interceptor) this.getAuthInterceptor();
    }
}
