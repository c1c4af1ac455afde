/*
 * Builds a SupportTicketService by handing a Retrofit instance to the module's
 * provideBookingService method, even though the class and method names speak of a URL builder. The
 * constructor and the static createNetworkUrlBuilderFactory only store the module and the Retrofit
 * provider. get() delegates to createNetworkUrlBuilder, which fetches a Retrofit and passes it
 * with the module to the static provideNetworkUrlBuilder.
 */
package dark;

import dagger.internal.Preconditions;
import com.obvaria.driver.deps.NetworkUrlModule;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkUrlBuilderFactory implements Factory {
    private final NetworkUrlModule networkUrlModule;
    private final Provider<Retrofit> networkClientProvider;

    public NetworkUrlBuilderFactory(NetworkUrlModule networkUrlModule, Provider<Retrofit> networkClientProvider) {
        this.networkUrlModule = networkUrlModule;
        this.networkClientProvider = networkClientProvider;
    }

    @Override
    public Object get() {
        return createNetworkUrlBuilder();
    }

    /**
     * Yields SupportTicketService over the same Retrofit type used for the transactions API,
     * resolved on each call.
     */
    public SupportTicketService createNetworkUrlBuilder() {
        return provideNetworkUrlBuilder(this.networkUrlModule, this.networkClientProvider.get());
    }

    public static NetworkUrlBuilderFactory createNetworkUrlBuilderFactory(NetworkUrlModule networkUrlModule, Provider<Retrofit> networkClientProvider) {
        return new NetworkUrlBuilderFactory(networkUrlModule, networkClientProvider);
    }

    public static SupportTicketService provideNetworkUrlBuilder(NetworkUrlModule instance, Retrofit networkClient) {
        // A null result from the module throws NullPointerException with the given message instead
        // of being returned.
        return Preconditions.checkNotNull(instance.provideBookingService(networkClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
