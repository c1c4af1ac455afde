/*
 * Creates a RawApi from the Retrofit supplied by its provider through
 * NetworkUrlModule.provideRawApi, throwing if the module returns null.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkRawApiFactory implements Factory {
    private final Provider<Retrofit> appContextProvider;
    private final NetworkUrlModule module;

    @Override
    public Object get() {
        return provide();
    }

    public NetworkRawApiFactory(NetworkUrlModule module, Provider<Retrofit> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Gets a Retrofit and calls the module on each invocation, so any reuse of one RawApi must
     * come from outside this class.
     */
    public RawApi provide() {
        return provideRawApi(this.module, this.appContextProvider.get());
    }

    public static NetworkRawApiFactory create(NetworkUrlModule module, Provider<Retrofit> appContextProvider) {
        return new NetworkRawApiFactory(module, appContextProvider);
    }

    public static RawApi provideRawApi(NetworkUrlModule instance, Retrofit appContext) {
        return Preconditions.checkNotNull(instance.provideRawApi(appContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
