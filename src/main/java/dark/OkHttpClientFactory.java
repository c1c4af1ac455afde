/*
 * Dagger factory whose get() obtains a HeaderInterceptor from NetworkModule.provideOkHttpClient,
 * feeding it the LeadSession and RegistrationEnvironment its two providers return. create and the
 * constructor store references only; resolution and the null check run on every get() call, with
 * no instance kept between calls.
 */
package dark;

import com.obvaria.driverregistration.network.NetworkModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory {

    private final NetworkModule module;
    private final Provider<LeadSession> tokenStoreProvider;
    private final Provider<DriverRegistrationClient.RegistrationEnvironment> configProvider;

    /**
     * Returns the HeaderInterceptor the module builds; the LeadSession is resolved before the
     * environment, and a null result raises a NullPointerException carrying the message below.
     */
    public HeaderInterceptor provideOkHttpClient() {
        HeaderInterceptor interceptor = this.module.provideOkHttpClient(
                this.tokenStoreProvider.get(),
                this.configProvider.get()
        );
        return Preconditions.checkNotNull(
                interceptor,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static OkHttpClientFactory create(
            NetworkModule module,
            Provider<LeadSession> tokenStoreProvider, Provider<DriverRegistrationClient.RegistrationEnvironment> configProvider
    ) {
        return new OkHttpClientFactory(
                module,
                tokenStoreProvider,
                configProvider
        );
    }

    public OkHttpClientFactory(
            NetworkModule module,
            Provider<LeadSession> tokenStoreProvider,
            Provider<DriverRegistrationClient.RegistrationEnvironment> configProvider) {
        this.module = module;
        this.tokenStoreProvider = tokenStoreProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        HeaderInterceptor result = this.provideOkHttpClient();
        return result;
    }

}
