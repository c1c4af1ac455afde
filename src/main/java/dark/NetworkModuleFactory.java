/*
 * Supplies a NetworkClient by passing the PulsaDependencies read from the provider to
 * NetworkModule.provideNetworkClient. get and provideNetworkModule read the provider on every
 * call, while the static provideSettings lets PulsaComponentImpl skip the provider when it already
 * holds the dependencies.
 */
package dark;

import com.talrirel.pulsa.di.NetworkModule;

import dark.PulsaRouter.PulsaDependencies;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NetworkModuleFactory implements Factory {
    private final NetworkModule module;
    private final Provider<PulsaDependencies> dependenciesProvider;

    @Override
    public NetworkClient get() {
        return provideNetworkModule();
    }

    public NetworkModuleFactory(NetworkModule networkModuleParam, Provider<PulsaDependencies> dependenciesProviderParam) {
        module = networkModuleParam;
        dependenciesProvider = dependenciesProviderParam;
    }

    public NetworkClient provideNetworkModule() {
        return provideSettings(module, dependenciesProvider.get());
    }

    public static NetworkModuleFactory create(NetworkModule networkModuleParam, Provider<PulsaDependencies> dependenciesProvider) {
        return new NetworkModuleFactory(networkModuleParam, dependenciesProvider);
    }

    /**
     * checkNotNull throws NullPointerException with this message if the module returns null, so a
     * caller never receives a null client.
     */
    public static NetworkClient provideSettings(NetworkModule networkModuleParam, PulsaDependencies dependencies) {
        return Preconditions.checkNotNull(networkModuleParam.provideNetworkClient(dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }
}
