package dark;

import com.obvaria.driverregistration.network.NetworkModule;

/**
 * Although the names say OkHttp client, this provider yields a HeaderInterceptor built from the
 * token store and the RegistrationEnvironment. Each get() calls the module again.
 */
public final class OkHttpClientFactory implements cpA {

    private final NetworkModule module;
    private final cwK<LeadSession> tokenStoreProvider;
    private final cwK<DriverRegistrationClient.RegistrationEnvironment> configProvider;

    public HeaderInterceptor provideOkHttpClient() {
        HeaderInterceptor interceptor = this.module.provideOkHttpClient(
                this.tokenStoreProvider.get(),
                this.configProvider.get()
        );
        return (HeaderInterceptor) cpF.Ι(
                interceptor,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static OkHttpClientFactory create(
            NetworkModule module,
            cwK<LeadSession> tokenStoreProvider, cwK<DriverRegistrationClient.RegistrationEnvironment> configProvider
    ) {
        return new OkHttpClientFactory(
                module,
                tokenStoreProvider,
                configProvider
        );
    }

    public OkHttpClientFactory(
            NetworkModule module,
            cwK<LeadSession> tokenStoreProvider,
            cwK<DriverRegistrationClient.RegistrationEnvironment> configProvider) {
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
