/*
 * Produces the authenticated NetworkFactory. On each get() it asks clientProvider for an
 * AuthDependencies, the type AuthDependenciesFactory builds, and passes it to
 * NetworkFactoryModule.provideAuthenticatedNetwork. Nothing is cached, so repeated calls repeat
 * both steps.
 */
package dark;

import com.obvaria.driver.deps.NetworkFactoryModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Authenticated counterpart of UnauthenticatedClientFactory: turns the AuthDependencies from clientProvider
 * into a NetworkFactory via provideAuthenticatedNetwork.
 */
public final class ClientFactory implements Factory {

    private final NetworkFactoryModule module;

    private final Provider<NetworkFactory.AuthDependencies> clientProvider;

    @Override
    public Object get() {
        return createClient();
    }

    public ClientFactory(NetworkFactoryModule module, Provider<NetworkFactory.AuthDependencies> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public NetworkFactory createClient() {
        return provideClient(module, clientProvider.get());
    }

    public static ClientFactory create(NetworkFactoryModule module, Provider<NetworkFactory.AuthDependencies> clientProvider) {
        return new ClientFactory(module, clientProvider);
    }

    /**
     * If the module returns null, this throws NullPointerException with the message below.
     */
    public static NetworkFactory provideClient(NetworkFactoryModule instance, NetworkFactory.AuthDependencies client) {
        return Preconditions.checkNotNull(instance.provideAuthenticatedNetwork(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
