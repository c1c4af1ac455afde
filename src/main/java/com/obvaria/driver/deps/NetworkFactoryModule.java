/*
 * Turns singleton interceptors from NetworkModule into two NetworkFactory singletons. The
 * unqualified one reads an AuthenticatedInterceptorsFactory; the one named NoAuthNetworkFactory
 * reads an UnauthenticatedInterceptorsFactory. Both share the same interceptor, endpoint config,
 * session store and cache instances.
 */
package com.obvaria.driver.deps;

import dark.AuthHeaderInterceptor;
import dark.DriverAuthInterceptor;
import dark.ContextInterceptor;
import dark.DeviceHeaderInterceptor;
import dark.NetworkErrorLoggingInterceptor;
import dark.NetworkFactory;
import dark.NetworkFactory.AuthDependencies;
import dark.NetworkFactory.RetrofitDependencies;
import dark.NetworkHeaderInterceptor;
import dark.NetworkEndpointsConfig;
import dark.SessionStore;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;
import javax.inject.Named;
import javax.inject.Singleton;

public final class NetworkFactoryModule {
    /**
     * Arguments are passed in the constructor's order, not this method's, so a new dependency has
     * to be placed by the constructor's signature.
     */
    @Singleton
    public final AuthDependencies provideAuthenticatedFactory(Authenticator authenticator, NetworkEndpointsConfig networkUrlConfig, AuthHeaderInterceptor authHeaderInterceptor, NetworkHeaderInterceptor networkHeaderInterceptor, HttpLoggingInterceptor loggingInterceptor, NetworkErrorLoggingInterceptor errorLoggingInterceptor, DeviceHeaderInterceptor headerInterceptor, DriverAuthInterceptor authInterceptor, ContextInterceptor contextInterceptor, SessionStore sessionStore, Cache cache) {
        return new AuthenticatedInterceptorsFactory(authHeaderInterceptor, networkHeaderInterceptor, authInterceptor, loggingInterceptor, errorLoggingInterceptor, headerInterceptor, authenticator, networkUrlConfig, cache, contextInterceptor, sessionStore);
    }

    /**
     * Takes neither an Authenticator nor a NetworkHeaderInterceptor, the two extras the
     * authenticated variant carries.
     */
    @Singleton
    public final RetrofitDependencies provideUnauthenticatedFactory(NetworkEndpointsConfig networkUrlConfig, AuthHeaderInterceptor authHeaderInterceptor, HttpLoggingInterceptor loggingInterceptor, NetworkErrorLoggingInterceptor errorLoggingInterceptor, DeviceHeaderInterceptor headerInterceptor, DriverAuthInterceptor authInterceptor, ContextInterceptor contextInterceptor, SessionStore sessionStore, Cache cache) {
        return new UnauthenticatedInterceptorsFactory(authHeaderInterceptor, authInterceptor, loggingInterceptor, errorLoggingInterceptor, headerInterceptor, networkUrlConfig, cache, contextInterceptor, sessionStore);
    }

    /**
     * Unqualified, so any injection point that asks for a plain NetworkFactory, such as
     * FcmModule.provideFcmService, gets this authenticated one.
     */
    @Singleton
    public final NetworkFactory provideAuthenticatedNetwork(AuthDependencies authDependencies) {
        return new NetworkFactory(authDependencies);
    }

    @Singleton
    @Named(value = "NoAuthNetworkFactory")
    public final NetworkFactory provideUnauthenticatedNetwork(RetrofitDependencies dependencies) {
        return new NetworkFactory(dependencies);
    }
}
