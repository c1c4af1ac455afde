/*
 * Creates an UploadApi from the Retrofit given by its provider via
 * NetworkUrlModule.provideUploadApi, throwing if the module returns null.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkUrlUploadApiFactory implements Factory {
    private final Provider<Retrofit> appContextProvider;
    private final NetworkUrlModule module;

    @Override
    public Object get() {
        return provide();
    }

    public NetworkUrlUploadApiFactory(NetworkUrlModule module, Provider<Retrofit> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Fetches the Retrofit and calls the module on each invocation, so which Retrofit backs the
     * UploadApi is fixed by the provider passed at construction.
     */
    public UploadApi provide() {
        return provideUploadApi(this.module, this.appContextProvider.get());
    }

    public static NetworkUrlUploadApiFactory create(NetworkUrlModule module, Provider<Retrofit> appContextProvider) {
        return new NetworkUrlUploadApiFactory(module, appContextProvider);
    }

    public static UploadApi provideUploadApi(NetworkUrlModule instance, Retrofit appContext) {
        return Preconditions.checkNotNull(instance.provideUploadApi(appContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
