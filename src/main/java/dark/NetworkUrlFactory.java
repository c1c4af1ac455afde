/*
 * Produces a DriverTransactionsApi by fetching a Retrofit from the injected provider and passing
 * it to NetworkUrlModule.provideDriverTransactionsApi. get() returns what createNetworkUrl builds,
 * typed as Object. The static provideNetworkUrl can be called directly with a module and a
 * Retrofit, bypassing the provider. Both fields are final and assigned only in the constructor.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.driver.deps.NetworkUrlModule;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkUrlFactory implements Factory {
    private final NetworkUrlModule networkUrlModule;
    private final Provider<Retrofit> networkClientProvider;

    public NetworkUrlFactory(NetworkUrlModule networkUrlModule, Provider<Retrofit> networkClientProvider) {
        this.networkUrlModule = networkUrlModule;
        this.networkClientProvider = networkClientProvider;
    }

    @Override
    public Object get() {
        return createNetworkUrl();
    }

    /**
     * The transactions API is created from the Retrofit fetched on this call, so it reflects
     * that provider's current instance.
     */
    public DriverTransactionsApi createNetworkUrl() {
        return provideNetworkUrl(this.networkUrlModule, this.networkClientProvider.get());
    }

    public static NetworkUrlFactory createNetworkUrlFactory(NetworkUrlModule networkUrlModule, Provider<Retrofit> networkClientProvider) {
        return new NetworkUrlFactory(networkUrlModule, networkClientProvider);
    }

    public static DriverTransactionsApi provideNetworkUrl(NetworkUrlModule instance, Retrofit networkClient) {
        // A null from the module is turned into a NullPointerException with this message instead
        // of being returned.
        return Preconditions.checkNotNull(instance.provideDriverTransactionsApi(networkClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
