package dark;

import dagger.internal.Preconditions;
import com.obvaria.driver.deps.NetworkUrlModule;
import javax.inject.Provider;

public final class NetworkUrlFactory implements Factory {
    private final NetworkUrlModule networkUrlModule;
    private final Provider<NetworkClient> networkClientProvider;

    public NetworkUrlFactory(NetworkUrlModule networkUrlModule, Provider<NetworkClient> networkClientProvider) {
        this.networkUrlModule = networkUrlModule;
        this.networkClientProvider = networkClientProvider;
    }

    @Override
    public Object get() {
        return createNetworkUrl();
    }

    /**
     * The transactions API is created from the NetworkClient fetched on this call, so it reflects
     * that provider's current instance.
     */
    public DriverTransactionsApi createNetworkUrl() {
        return provideNetworkUrl(this.networkUrlModule, this.networkClientProvider.get());
    }

    public static NetworkUrlFactory createNetworkUrlFactory(NetworkUrlModule networkUrlModule, Provider<NetworkClient> networkClientProvider) {
        return new NetworkUrlFactory(networkUrlModule, networkClientProvider);
    }

    /**
     * Static for direct use. A null API from the module fails the check.
     */
    public static DriverTransactionsApi provideNetworkUrl(NetworkUrlModule instance, NetworkClient networkClient) {
        return Preconditions.checkNotNull(instance.provideDriverTransactionsApi(networkClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
