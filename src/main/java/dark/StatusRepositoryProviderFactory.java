/*
 * Supplies a StatusRepository by fetching a StatusService from its provider and passing it to
 * NetworkModule.provideCacheBridge through the static provideProxy, which rejects a null result.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatusRepositoryProviderFactory implements Factory {
    private final NetworkModule module;
    /**
     * Supplies the StatusService that provideCacheBridge receives. It is asked anew on each
     * provide() call.
     */
    private final Provider<StatusService> credentialsProvider;

    public StatusRepositoryProviderFactory(NetworkModule module, Provider<StatusService> credentialsProvider) {
        this.module = module;
        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public StatusRepository provide() {
        return provideProxy(module, credentialsProvider.get());
    }

    public static StatusRepositoryProviderFactory create(NetworkModule module, Provider<StatusService> credentialsProvider) {
        return new StatusRepositoryProviderFactory(module, credentialsProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideCacheBridge(StatusService)}.
     */
    public static StatusRepository provideProxy(NetworkModule instance, StatusService statusService) {
        // A null from provideCacheBridge throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideCacheBridge(statusService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
