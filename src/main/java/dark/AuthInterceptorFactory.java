/*
 * Dagger factory that builds an AuthInterceptor on each get() call by pulling a FlowCallback, a
 * Context and a LeadSession from their providers and handing them to
 * NetworkModule.provideAuthInterceptor. The static create method and the constructor only store
 * the module and providers, so nothing is resolved until get() runs, and no instance is kept
 * between calls.
 */
package dark;

import android.content.Context;

import com.obvaria.driverregistration.network.NetworkModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthInterceptorFactory implements Factory {

    private final NetworkModule module;
    private final Provider<DriverRegistrationClient.FlowCallback> sessionManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<LeadSession> tokenStoreProvider;

    /**
     * Providers are queried in argument order every time, so a non-singleton provider yields fresh
     * dependencies per interceptor; a null from the module makes checkNotNull throw a
     * NullPointerException with the given message instead of returning it.
     */
    public AuthInterceptor provideAuthInterceptor() {
        AuthInterceptor interceptor = this.module.provideAuthInterceptor(
                this.sessionManagerProvider.get(),
                this.contextProvider.get(),
                this.tokenStoreProvider.get()
        );
        return Preconditions.checkNotNull(
                interceptor,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static AuthInterceptorFactory create(
            NetworkModule module,
            Provider<DriverRegistrationClient.FlowCallback> sessionManagerProvider, Provider<Context> contextProvider, Provider<LeadSession> tokenStoreProvider
    ) {
        return new AuthInterceptorFactory(
                module,
                sessionManagerProvider,
                contextProvider,
                tokenStoreProvider
        );
    }

    public AuthInterceptorFactory(
            NetworkModule module,
            Provider<DriverRegistrationClient.FlowCallback> sessionManagerProvider,
            Provider<Context> contextProvider,
            Provider<LeadSession> tokenStoreProvider) {
        this.module = module;
        this.sessionManagerProvider = sessionManagerProvider;
        this.contextProvider = contextProvider;
        this.tokenStoreProvider = tokenStoreProvider;
    }

    @Override
    public Object get() {
        AuthInterceptor result = this.provideAuthInterceptor();
        return result;
    }

}
