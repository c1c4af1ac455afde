/*
 * Produces an OkHttp Authenticator by asking each of seven providers, starting with the
 * Application, for a value and passing the values, with the stored NetworkModule, to
 * provideAuthenticator. The chain runs from get() to provide() to the static provideProxy, which
 * holds the module call and the null check. create and the constructor only store references and
 * call nothing.
 */
package dark;

import android.app.Application;

import com.obvaria.driver.deps.NetworkModule;

import okhttp3.Authenticator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthenticatorProviderFactory implements Factory {
    /**
     * Every provide() call builds through this same module instance.
     */
    private final NetworkModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<AuthFlowStore> tokenRefresherProvider;
    private final Provider<ShipmentApi> sessionManagerProvider;
    private final Provider<LegacyTokenStore> authHeadersProvider;
    private final Provider<DriverProfilePrefs> sessionStoreProvider;
    private final Provider<LocalizedStrings> requestSignerProvider;
    private final Provider<LoginSession> errorHandlerProvider;

    public AuthenticatorProviderFactory(NetworkModule module, Provider<Application> applicationProvider, Provider<AuthFlowStore> tokenRefresherProvider, Provider<ShipmentApi> sessionManagerProvider, Provider<LegacyTokenStore> authHeadersProvider, Provider<DriverProfilePrefs> sessionStoreProvider, Provider<LocalizedStrings> requestSignerProvider, Provider<LoginSession> errorHandlerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.tokenRefresherProvider = tokenRefresherProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.authHeadersProvider = authHeadersProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.requestSignerProvider = requestSignerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Providers are called left to right: Application, AuthFlowStore, ShipmentApi,
     * LegacyTokenStore, DriverProfilePrefs, LocalizedStrings, LoginSession. None is wrapped in a
     * Lazy here, so all seven values exist before provideAuthenticator runs.
     */
    public Authenticator provide() {
        return provideProxy(module, applicationProvider.get(), tokenRefresherProvider.get(), sessionManagerProvider.get(), authHeadersProvider.get(), sessionStoreProvider.get(), requestSignerProvider.get(), errorHandlerProvider.get());
    }

    public static AuthenticatorProviderFactory create(NetworkModule module, Provider<Application> applicationProvider, Provider<AuthFlowStore> tokenRefresherProvider, Provider<ShipmentApi> sessionManagerProvider, Provider<LegacyTokenStore> authHeadersProvider, Provider<DriverProfilePrefs> sessionStoreProvider, Provider<LocalizedStrings> requestSignerProvider, Provider<LoginSession> errorHandlerProvider) {
        return new AuthenticatorProviderFactory(module, applicationProvider, tokenRefresherProvider, sessionManagerProvider, authHeadersProvider, sessionStoreProvider, requestSignerProvider, errorHandlerProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideAuthenticator(Application, RemoteConfig2, ShipmentApi, LegacyTokenStore, DriverProfilePrefs, LocalizedStrings, LoginSession)}.
     */
    public static Authenticator provideProxy(NetworkModule instance, Application application, AuthFlowStore remoteConfig, ShipmentApi shipmentApi, LegacyTokenStore legacyTokenStore, DriverProfilePrefs driverPreferences, LocalizedStrings envConfig, LoginSession loginSession) {
        // The AuthFlowStore goes in the module's second position, whose parameter here is named
        // remoteConfig. A null Authenticator from the module throws a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(instance.provideAuthenticator(application, remoteConfig, shipmentApi, legacyTokenStore, driverPreferences, envConfig, loginSession), "Cannot return null from a non-@Nullable @Provides method");
    }
}
