/*
 * Produces the HistoryRepository. The static provideRepository asks HistoryModule to build one
 * around a NetworkClient and rejects a null result, and get() does the same with a client fetched
 * from a Provider.
 */
package dark;

import com.talrirel.history.di.HistoryModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class HistoryRepositoryProvider implements Factory {

    private HistoryModule module;
    private Provider<NetworkClient> apiProvider;

    public static HistoryRepository provideRepository(HistoryModule historyModule, NetworkClient networkClient) {
        return Preconditions.checkNotNull(historyModule.provideHistoryRepository( networkClient), "Cannot return null from a non-@Nullable @Provides method");
    }


    @Override
    public Object get() {
        return this.getRepository();
    }

    public HistoryRepository getRepository() {
        // Requests a new client from the provider on every call.
        return provideRepository(this.module, this.apiProvider.get());
    }
}
