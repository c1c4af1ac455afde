/*
 * Creates a WalletApi from the Retrofit given by its provider via
 * NetworkUrlModule.provideWalletApi, throwing if the module returns null.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkUrlWalletApiFactory implements Factory {
    private final Provider<Retrofit> appContextProvider;
    private final NetworkUrlModule module;

    @Override
    public Object get() {
        return provide();
    }

    public NetworkUrlWalletApiFactory(NetworkUrlModule module, Provider<Retrofit> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Fetches the Retrofit and calls the module on each invocation, so which Retrofit backs the
     * WalletApi is fixed by the provider passed at construction.
     */
    public WalletApi provide() {
        return provideWalletApi(this.module, this.appContextProvider.get());
    }

    public static NetworkUrlWalletApiFactory create(NetworkUrlModule module, Provider<Retrofit> appContextProvider) {
        return new NetworkUrlWalletApiFactory(module, appContextProvider);
    }

    public static WalletApi provideWalletApi(NetworkUrlModule instance, Retrofit appContext) {
        return Preconditions.checkNotNull(instance.provideWalletApi(appContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
