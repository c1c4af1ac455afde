/*
 * Produces the NetworkClient for the history feature. The static provideHistoryApi asks
 * NetworkModule for a client built from the given NetworkDeps, and get() does the same with deps
 * fetched from a Provider on each call.
 */
package dark;

import dagger.internal.Preconditions;
import com.talrirel.history.di.NetworkModule;
import javax.inject.Provider;

public final class HistoryApiProvider implements Factory {

    private NetworkModule networkModule;
    private Provider<HistoryComponent.NetworkDeps> networkDepsProvider;

    public static NetworkClient provideHistoryApi(NetworkModule networkModule, HistoryComponent.NetworkDeps networkDeps) {
        // If the module returns null, this throws with this message instead of passing the null on
        // to callers.
        return (Preconditions.checkNotNull(networkModule.provideNetworkClient(networkDeps), "Cannot return null from a non-@Nullable @Provides method"));
    }


    @Override
    public Object get() {
        return this.getNetworkClient();
    }

    public NetworkClient getNetworkClient() {
        return provideHistoryApi(this.networkModule, this.networkDepsProvider.get());
    }
}
