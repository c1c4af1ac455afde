/*
 * Creates an AgreementApi from the Retrofit given by its provider via
 * NetworkUrlModule.provideAgreementApi, throwing if the module returns null.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkUrlAgreementApiFactory implements Factory {
    private final Provider<Retrofit> appContextProvider;
    private final NetworkUrlModule module;

    @Override
    public Object get() {
        return provide();
    }

    public NetworkUrlAgreementApiFactory(NetworkUrlModule module, Provider<Retrofit> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Asks the provider and the module again on every call, so which Retrofit backs the
     * AgreementApi is fixed only by the provider passed at construction.
     */
    public AgreementApi provide() {
        return provideAgreementApi(this.module, this.appContextProvider.get());
    }

    public static NetworkUrlAgreementApiFactory create(NetworkUrlModule module, Provider<Retrofit> appContextProvider) {
        return new NetworkUrlAgreementApiFactory(module, appContextProvider);
    }

    public static AgreementApi provideAgreementApi(NetworkUrlModule instance, Retrofit appContext) {
        return Preconditions.checkNotNull(instance.provideAgreementApi(appContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
