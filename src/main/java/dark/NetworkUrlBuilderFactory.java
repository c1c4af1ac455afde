package dark;

import dagger.internal.Preconditions;
import com.obvaria.driver.deps.NetworkUrlModule;
import javax.inject.Provider;

public final class NetworkUrlBuilderFactory implements Factory {
    private final NetworkUrlModule networkUrlModule;
    private final Provider<NetworkClient> networkClientProvider;

    public NetworkUrlBuilderFactory(NetworkUrlModule networkUrlModule, Provider<NetworkClient> networkClientProvider) {
        this.networkUrlModule = networkUrlModule;
        this.networkClientProvider = networkClientProvider;
    }

    @Override
    public Object get() {
        return createNetworkUrlBuilder();
    }

    /**
     * Yields BookingService3 over the same NetworkClient type used for the transactions API,
     * resolved on each call.
     */
    public BookingService3 createNetworkUrlBuilder() {
        return provideNetworkUrlBuilder(this.networkUrlModule, this.networkClientProvider.get());
    }

    public static NetworkUrlBuilderFactory createNetworkUrlBuilderFactory(NetworkUrlModule networkUrlModule, Provider<NetworkClient> networkClientProvider) {
        return new NetworkUrlBuilderFactory(networkUrlModule, networkClientProvider);
    }

    /**
     * A null from the module is rejected by the check before it reaches callers.
     */
    public static BookingService3 provideNetworkUrlBuilder(NetworkUrlModule instance, NetworkClient networkClient) {
        return Preconditions.checkNotNull(instance.provideBookingService3(networkClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
