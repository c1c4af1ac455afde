package dark;

import com.obvaria.driver.deps.NetworkUrlModule;

/**
 * Supplies an AgreementApi from NetworkUrlModule. It is built on an AppContext, the type both
 * NetworkApiServiceFactory and NetworkUnauthenticatedApiServiceFactory return.
 */
public final class NetworkUrlAgreementApiFactory implements Factory {
    private final Provider<AppContext> appContextProvider;
    private final NetworkUrlModule module;

    @Override
    public Object get() {
        return provide();
    }

    public NetworkUrlAgreementApiFactory(NetworkUrlModule module, Provider<AppContext> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * The AppContext is looked up on each call.
     */
    public AgreementApi provide() {
        return provideAgreementApi(this.module, this.appContextProvider.get());
    }

    public static NetworkUrlAgreementApiFactory create(NetworkUrlModule module, Provider<AppContext> appContextProvider) {
        return new NetworkUrlAgreementApiFactory(module, appContextProvider);
    }

    public static AgreementApi provideAgreementApi(NetworkUrlModule instance, AppContext appContext) {
        // A null API fails here.
        return Preconditions3.checkNotNull(instance.provideAgreementApi(appContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
