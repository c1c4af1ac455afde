/*
 * Supplies a NetworkClient from the NetworkModule, given the Dependencies that carry the base URL
 * and the OkHttp client. get pulls the Dependencies from its provider, and the static overload
 * takes them directly. A null client raises a NullPointerException.
 */
package dark;

import dagger.internal.Preconditions;
import com.talrirel.scanmyqr.di.NetworkModule;
import javax.inject.Provider;

public final class NetworkProvidesFactory implements Factory<NetworkClient> {
    private Provider<ScanMyQRFeature.Dependencies> dependenciesProvider;
    private NetworkModule networkModule;

    @Override
    public NetworkClient get() {
        return provideNetworkClient();
    }

    public NetworkClient provideNetworkClient() {
        return provideNetworkClient(networkModule, dependenciesProvider.get());
    }

    public static NetworkClient provideNetworkClient(NetworkModule networkModule, ScanMyQRFeature.Dependencies dependencies) {
        return Preconditions.checkNotNull(networkModule.provideNetworkClient(dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
