/*
 * Turns the Retrofit from its provider into a DriverLocationApi via
 * NetworkUrlModule.provideDriverLocationApi, throwing if the module returns null.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkDriverLocationApiFactory implements Factory {
    private final Provider<Retrofit> appContextProvider;
    private final NetworkUrlModule module;

    @Override
    public Object get() {
        return provide();
    }

    public NetworkDriverLocationApiFactory(NetworkUrlModule module, Provider<Retrofit> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Fetches the Retrofit on every call. Two factories in this package yield a bare Retrofit, so
     * the type does not decide which one arrives here; the caller of create or the constructor
     * does.
     */
    public DriverLocationApi provide() {
        return provideDriverLocationApi(this.module, this.appContextProvider.get());
    }

    public static NetworkDriverLocationApiFactory create(NetworkUrlModule module, Provider<Retrofit> appContextProvider) {
        return new NetworkDriverLocationApiFactory(module, appContextProvider);
    }

    public static DriverLocationApi provideDriverLocationApi(NetworkUrlModule instance, Retrofit appContext) {
        return Preconditions.checkNotNull(instance.provideDriverLocationApi(appContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
