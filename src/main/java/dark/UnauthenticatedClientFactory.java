/*
 * Turns the RetrofitDependencies from clientProvider, the type ServiceClientFactory produces, into
 * a NetworkFactory through NetworkFactoryModule.provideUnauthenticatedNetwork. Each get() asks the
 * provider again, and a null result from the module becomes a NullPointerException.
 */
package dark;

import com.obvaria.driver.deps.NetworkFactoryModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UnauthenticatedClientFactory implements Factory {

    private final NetworkFactoryModule module;

    private final Provider<NetworkFactory.RetrofitDependencies> clientProvider;


    @Override
    public Object get() {
        return createApiClient();
    }

    public UnauthenticatedClientFactory(NetworkFactoryModule module, Provider<NetworkFactory.RetrofitDependencies> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public NetworkFactory createApiClient() {
        // The provider is called afresh on every invocation, and its result is passed straight to
        // the module.
        return provideApiClient(module, clientProvider.get());
    }

    public static UnauthenticatedClientFactory create(NetworkFactoryModule module, Provider<NetworkFactory.RetrofitDependencies> clientProvider) {
        return new UnauthenticatedClientFactory(module, clientProvider);
    }

    /**
     * Can be used without a factory instance. If the module returns null, this throws
     * NullPointerException with the message below.
     */
    public static NetworkFactory provideApiClient(NetworkFactoryModule instance, NetworkFactory.RetrofitDependencies client) {
        return Preconditions.checkNotNull(instance.provideUnauthenticatedNetwork(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
